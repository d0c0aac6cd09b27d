/*
 * Stores the same nearby stations view model class name as a public static string, the key that
 * names that class for the key module's provide entry.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingStationsNearbyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingStationsNearbyViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.dashboard.station.ChargingStationsNearbyViewModel";
}
