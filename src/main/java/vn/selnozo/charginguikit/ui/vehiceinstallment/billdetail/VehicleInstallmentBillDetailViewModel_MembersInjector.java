/*
 * Members injector for VehicleInstallmentBillDetailViewModel with an empty injectMembers; its
 * error manager is set in VehicleInstallmentBillDetailViewModel_Factory.get.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleInstallmentBillDetailViewModel_MembersInjector implements MembersInjector<VehicleInstallmentBillDetailViewModel> {
  @Override
  public void injectMembers(VehicleInstallmentBillDetailViewModel instance) {
  }
}
