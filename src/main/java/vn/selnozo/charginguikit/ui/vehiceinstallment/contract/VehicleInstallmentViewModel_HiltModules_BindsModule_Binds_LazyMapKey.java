/*
 * Holds the fully qualified name of VehicleInstallmentViewModel as a string key for the
 * BindsModule entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class VehicleInstallmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleInstallmentViewModel keepFieldType;

  /**
   * Matches this package plus the class name. Moving or renaming the view model leaves the string
   * stale, and the field is neither final nor private.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.vehiceinstallment.contract.VehicleInstallmentViewModel";
}
