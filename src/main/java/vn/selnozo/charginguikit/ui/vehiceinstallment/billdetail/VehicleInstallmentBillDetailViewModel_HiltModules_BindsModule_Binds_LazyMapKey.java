/*
 * Holds the fully qualified VehicleInstallmentBillDetailViewModel class name as a string key for
 * the binds module's lazy map entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleInstallmentBillDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleInstallmentBillDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail.VehicleInstallmentBillDetailViewModel";
}
