/*
 * Holds the fully qualified VehicleInstallmentBillDetailViewModel class name as a string key for
 * the binds module's lazy map entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleInstallmentBillDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelName = "vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail.VehicleInstallmentBillDetailViewModel";
}
