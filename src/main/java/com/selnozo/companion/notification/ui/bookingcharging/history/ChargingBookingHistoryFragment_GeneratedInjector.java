/*
 * Declares the fragment-scoped entry point through which Hilt's fragment component fills a
 * ChargingBookingHistoryFragment's injected fields.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingBookingHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChargingBookingHistoryFragment_GeneratedInjector {
  /**
   * Called by Hilt_ChargingBookingHistoryFragment.inject, whose injected flag keeps this to one
   * call per fragment instance.
   */
  void inject(ChargingBookingHistoryFragment chargingBookingHistoryFragment);
}
