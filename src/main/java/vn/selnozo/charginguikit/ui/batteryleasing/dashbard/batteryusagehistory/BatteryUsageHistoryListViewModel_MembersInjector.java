/*
 * Member injector for BatteryUsageHistoryListViewModel. injectMembers changes nothing. For this
 * view model, the error manager, the only injection shown, is set by its factory.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryUsageHistoryListViewModel_MembersInjector implements MembersInjector<BatteryUsageHistoryListViewModel> {
  @Override
  public void injectMembers(BatteryUsageHistoryListViewModel instance) {
  }
}
