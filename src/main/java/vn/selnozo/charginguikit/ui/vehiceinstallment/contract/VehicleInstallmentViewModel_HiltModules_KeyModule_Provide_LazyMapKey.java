/*
 * Holds the fully qualified name of VehicleInstallmentViewModel as a string key for the KeyModule
 * entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VehicleInstallmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleInstallmentViewModel keepFieldType;

  /**
   * Must stay equal to the BindsModule key string for the same view model, since both name one
   * class.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.vehiceinstallment.contract.VehicleInstallmentViewModel";
}
