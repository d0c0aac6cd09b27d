/*
 * Declares the entry point Hilt_ReserveChargingStationFragment.inject() casts to, passing the
 * fragment itself to injectReserveChargingStationFragment to fill its fields.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReserveChargingStationFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ReserveChargingStationFragment_GeneratedInjector {
  void injectReserveChargingStationFragment(
      ReserveChargingStationFragment reserveChargingStationFragment);
}
