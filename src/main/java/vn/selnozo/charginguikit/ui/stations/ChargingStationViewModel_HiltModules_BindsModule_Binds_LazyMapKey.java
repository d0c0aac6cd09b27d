/*
 * Holds the fully qualified ChargingStationViewModel class name as a string key for its binds
 * module's lazy map entry.
 */
package vn.selnozo.charginguikit.ui.stations;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingStationViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.stations.ChargingStationViewModel";
}
