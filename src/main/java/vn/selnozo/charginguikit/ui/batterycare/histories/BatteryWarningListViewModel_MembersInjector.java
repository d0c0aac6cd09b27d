/*
 * Performs no member injection: injectMembers is empty, and BatteryWarningListViewModel_Factory
 * sets the view model's error manager through BaseViewModel_MembersInjector instead.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatteryWarningListViewModel_MembersInjector implements MembersInjector<BatteryWarningListViewModel> {
  @Override
  public void injectMembers(BatteryWarningListViewModel instance) {
  }
}
