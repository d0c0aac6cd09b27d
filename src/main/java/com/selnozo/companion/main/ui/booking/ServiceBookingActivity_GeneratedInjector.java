/*
 * Declares the Hilt entry point in the activity component. Hilt_ServiceBookingActivity casts its
 * component to this interface to inject ServiceBookingActivity.
 */
package com.selnozo.companion.main.ui.booking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injects the Hilt element Activity for
//    com.selnozo.companion.main.ui.booking.ServiceBookingActivity
@OriginatingElement(
    topLevelClass = ServiceBookingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceBookingActivity_GeneratedInjector {
  /**
   * Hilt_ServiceBookingActivity calls this at most once per activity instance, because its
   * injected flag guards the call.
   */
  void inject(ServiceBookingActivity serviceBookingActivity);
}
