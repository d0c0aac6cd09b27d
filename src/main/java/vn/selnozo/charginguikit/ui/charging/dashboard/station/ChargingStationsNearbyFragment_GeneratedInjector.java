/*
 * Declares a fragment-component entry point whose inject method fills the nearby-stations
 * fragment's members; Hilt_ChargingStationsNearbyFragment casts its component to this type and
 * calls it.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingStationsNearbyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChargingStationsNearbyFragment_GeneratedInjector {
  void inject(ChargingStationsNearbyFragment chargingStationsNearbyFragment);
}
