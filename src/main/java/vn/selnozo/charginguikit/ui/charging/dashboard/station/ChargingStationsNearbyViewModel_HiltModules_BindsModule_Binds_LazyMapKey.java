/*
 * Stores the nearby stations view model's fully qualified class name as a public static string,
 * the key that names that class for its binds entry.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingStationsNearbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingStationsNearbyViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.charging.dashboard.station.ChargingStationsNearbyViewModel";
}
