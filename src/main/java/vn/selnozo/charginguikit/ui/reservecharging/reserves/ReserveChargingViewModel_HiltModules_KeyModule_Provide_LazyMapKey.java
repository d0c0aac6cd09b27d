/*
 * Holds the fully qualified ReserveChargingViewModel class name as a string key for the key
 * module's lazy map entry.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReserveChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelName = "vn.selnozo.charginguikit.ui.reservecharging.reserves.ReserveChargingViewModel";
}
