/*
 * Holds the fully qualified ReserveChargingViewModel class name as a string key for the key
 * module's lazy map entry.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReserveChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReserveChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.reservecharging.reserves.ReserveChargingViewModel";
}
