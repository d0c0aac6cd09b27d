/*
 * Stores ReserveChargingDetailViewModel's fully qualified class name in viewModelKey, a public
 * static field that is not final.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReserveChargingDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReserveChargingDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.reservecharging.detail.ReserveChargingDetailViewModel";
}
