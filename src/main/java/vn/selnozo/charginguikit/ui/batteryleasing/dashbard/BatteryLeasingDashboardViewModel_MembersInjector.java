/*
 * Member injector for BatteryLeasingDashboardViewModel whose injectMembers leaves the instance
 * untouched. For this view model, the only injection shown, the error manager, happens in its
 * factory.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryLeasingDashboardViewModel_MembersInjector implements MembersInjector<BatteryLeasingDashboardViewModel> {
  @Override
  public void injectMembers(BatteryLeasingDashboardViewModel instance) {
  }
}
