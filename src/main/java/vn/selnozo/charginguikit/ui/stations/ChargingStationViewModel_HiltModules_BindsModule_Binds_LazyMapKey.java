/*
 * Holds the fully qualified ChargingStationViewModel class name as a string key for its binds
 * module's lazy map entry.
 */
package vn.selnozo.charginguikit.ui.stations;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChargingStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelName = "vn.selnozo.charginguikit.ui.stations.ChargingStationViewModel";
}
