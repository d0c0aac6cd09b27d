/*
 * Holds the fully qualified name of VehicleInstallmentViewModel as a string key for the KeyModule
 * entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VehicleInstallmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string for the same view model, since both name one
   * class.
   */
  public static String viewModelClassName = "vn.selnozo.charginguikit.ui.vehiceinstallment.contract.VehicleInstallmentViewModel";
}
