/*
 * Stores ReserveChargingConfirmViewModel's fully qualified class name in viewModelKey, a public
 * static field that is not final.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReserveChargingConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ReserveChargingConfirmViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.reservecharging.confirm.ReserveChargingConfirmViewModel";
}
