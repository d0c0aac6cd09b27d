/*
 * Declares the fragment-scoped entry point through which Hilt's fragment component fills a
 * NotificationBookingChargingFragment's injected fields.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationBookingChargingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationBookingChargingFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_NotificationBookingChargingFragment.inject, whose injected flag keeps this
   * to one call per fragment instance.
   */
  void inject(NotificationBookingChargingFragment notificationBookingChargingFragment);
}
