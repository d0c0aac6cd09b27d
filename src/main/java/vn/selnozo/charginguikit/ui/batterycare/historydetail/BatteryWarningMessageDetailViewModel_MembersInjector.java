/*
 * Fulfils the member-injector contract for BatteryWarningMessageDetailViewModel. injectMembers
 * leaves the instance unchanged, so only BatteryWarningMessageDetailViewModel_Factory.get sets the
 * error manager.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BatteryWarningMessageDetailViewModel_MembersInjector implements MembersInjector<BatteryWarningMessageDetailViewModel> {
  @Override
  public void injectMembers(BatteryWarningMessageDetailViewModel instance) {
    // No members of its own; the factory injects the base view model members.
  }
}
