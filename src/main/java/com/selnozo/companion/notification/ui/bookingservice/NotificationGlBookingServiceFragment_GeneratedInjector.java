/*
 * Entry point in FragmentComponent that declares injection for
 * NotificationGlBookingServiceFragment. Hilt_NotificationGlBookingServiceFragment casts the
 * fragment component to this interface and calls inject() once on attach.
 */
package com.selnozo.companion.notification.ui.bookingservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationGlBookingServiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationGlBookingServiceFragment_GeneratedInjector {
  void inject(NotificationGlBookingServiceFragment notificationGlBookingServiceFragment);
}
