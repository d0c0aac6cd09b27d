/*
 * Declares the injection entry point that a fragment-scoped Hilt component exposes, through which
 * one BookChargingStationFragment receives its field dependencies.
 */
package vn.selnozo.charginguikit.ui.booking.book;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookChargingStationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookChargingStationFragment_GeneratedInjector {
  void inject(BookChargingStationFragment bookChargingStationFragment);
}
