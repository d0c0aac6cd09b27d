/*
 * Member injector for VehicleInstallmentViewModel with no members of its own. The factory sets the
 * error manager through BaseViewModel_MembersInjector instead.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleInstallmentViewModel_MembersInjector implements MembersInjector<VehicleInstallmentViewModel> {
  @Override
  public void injectMembers(VehicleInstallmentViewModel instance) {
  }
}
