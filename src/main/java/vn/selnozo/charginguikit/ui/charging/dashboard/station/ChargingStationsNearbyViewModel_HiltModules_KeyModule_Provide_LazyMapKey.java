/*
 * Stores the same nearby stations view model class name as a public static string, the key that
 * names that class for the key module's provide entry.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChargingStationsNearbyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "vn.selnozo.charginguikit.ui.charging.dashboard.station.ChargingStationsNearbyViewModel";
}
