/*
 * Stores ReserveChargingConfirmViewModel's fully qualified class name in viewModelKey, a public
 * static field that is not final.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReserveChargingConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelKey = "vn.selnozo.charginguikit.ui.reservecharging.confirm.ReserveChargingConfirmViewModel";
}
