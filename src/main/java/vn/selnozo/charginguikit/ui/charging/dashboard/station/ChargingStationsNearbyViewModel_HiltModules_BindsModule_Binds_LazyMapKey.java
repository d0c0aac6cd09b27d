/*
 * Stores the nearby stations view model's fully qualified class name as a public static string,
 * the key that names that class for its binds entry.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChargingStationsNearbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "vn.selnozo.charginguikit.ui.charging.dashboard.station.ChargingStationsNearbyViewModel";
}
