/*
 * Entry point installed in FragmentComponent that declares injection for
 * NotificationBookingServiceFragment. The fragment component implements it, which lets
 * Hilt_NotificationBookingServiceFragment.inject() cast that component to this type and call
 * inject().
 */
package com.selnozo.companion.notification.ui.bookingservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationBookingServiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationBookingServiceFragment_GeneratedInjector {
  void inject(NotificationBookingServiceFragment notificationBookingServiceFragment);
}
