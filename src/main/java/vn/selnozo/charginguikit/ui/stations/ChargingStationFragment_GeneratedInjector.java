/*
 * Hilt entry point installed in the fragment component; Hilt_ChargingStationFragment casts that
 * component to this interface and calls inject to fill the fragment's injected members.
 */
package vn.selnozo.charginguikit.ui.stations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChargingStationFragment.class)
public interface ChargingStationFragment_GeneratedInjector {
  void inject(ChargingStationFragment chargingStationFragment);
}
