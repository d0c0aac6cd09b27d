/*
 * Members injector for BatteryLeasingChangePackageFeeViewModel with an empty body. The factory
 * sets the error manager through BaseViewModel_MembersInjector instead.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryLeasingChangePackageFeeViewModel_MembersInjector implements MembersInjector<BatteryLeasingChangePackageFeeViewModel> {
  @Override
  public void injectMembers(BatteryLeasingChangePackageFeeViewModel instance) {
  }
}
