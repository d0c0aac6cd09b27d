/*
 * Entry point installed in the fragment component, through which the rent-car fragment's Hilt base
 * class injects the fragment once when it attaches.
 */
package com.selnozo.companion.notification.ui.bookingservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationBookingServiceRentCarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationBookingServiceRentCarFragment_GeneratedInjector {
  void injectRentCarFragment(NotificationBookingServiceRentCarFragment rentCarFragment);
}
