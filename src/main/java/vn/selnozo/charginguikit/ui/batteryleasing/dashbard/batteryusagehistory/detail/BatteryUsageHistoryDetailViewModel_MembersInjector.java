/*
 * Members injector for BatteryUsageHistoryDetailViewModel whose injectMembers does nothing. The
 * factory sets the error manager through BaseViewModel_MembersInjector instead.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryUsageHistoryDetailViewModel_MembersInjector implements MembersInjector<BatteryUsageHistoryDetailViewModel> {
  @Override
  public void injectMembers(BatteryUsageHistoryDetailViewModel instance) {
  }
}
