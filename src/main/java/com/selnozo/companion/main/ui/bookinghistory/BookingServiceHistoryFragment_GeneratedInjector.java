/*
 * Entry point in the fragment component; Hilt_BookingServiceHistoryFragment casts its component to
 * this type and calls inject to fill BookingServiceHistoryFragment's members.
 */
package com.selnozo.companion.main.ui.bookinghistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookingServiceHistoryFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BookingServiceHistoryFragment_GeneratedInjector {
  void inject(BookingServiceHistoryFragment bookingServiceHistoryFragment);
}
