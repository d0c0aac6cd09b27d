/*
 * Entry point installed in the fragment component. Hilt_BookingUpcomingFragment reaches it by
 * casting its component and calls inject with itself to fill BookingUpcomingFragment's fields.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookingUpcomingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookingUpcomingFragment_GeneratedInjector {
  void inject(BookingUpcomingFragment bookingUpcomingFragment);
}
