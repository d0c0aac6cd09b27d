/*
 * Members injector for ChargingNotificationSettingViewModel with an empty injectMembers. The only
 * member injection, the error manager, happens in the view model's factory.
 */
package vn.selnozo.charginguikit.ui.notificationsetting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChargingNotificationSettingViewModel_MembersInjector implements MembersInjector<ChargingNotificationSettingViewModel> {
  @Override
  public void injectMembers(ChargingNotificationSettingViewModel instance) {
  }
}
