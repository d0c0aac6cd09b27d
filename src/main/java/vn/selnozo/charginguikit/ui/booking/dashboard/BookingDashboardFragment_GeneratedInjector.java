/*
 * Declares the fragment-component entry point that fills in a BookingDashboardFragment's members;
 * Hilt_BookingDashboardFragment.inject casts the component to this interface and calls inject once
 * per fragment.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookingDashboardFragment.class
)
public interface BookingDashboardFragment_GeneratedInjector {
  void inject(BookingDashboardFragment bookingDashboardFragment);
}
