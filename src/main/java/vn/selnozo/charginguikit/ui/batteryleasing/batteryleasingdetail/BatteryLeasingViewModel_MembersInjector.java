/*
 * Member injector for BatteryLeasingViewModel that sets nothing; the view model factory writes the
 * error manager through the base class injector.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryLeasingViewModel_MembersInjector implements MembersInjector<BatteryLeasingViewModel> {
  @Override
  public void injectMembers(BatteryLeasingViewModel instance) {
  }
}
