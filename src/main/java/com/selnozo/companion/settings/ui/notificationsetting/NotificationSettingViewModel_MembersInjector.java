/*
 * Member injector for NotificationSettingViewModel whose injectMembers does nothing, so any
 * instance passed in stays unchanged.
 */
package com.selnozo.companion.settings.ui.notificationsetting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingViewModel_MembersInjector implements MembersInjector<NotificationSettingViewModel> {
  @Override
  public void injectMembers(NotificationSettingViewModel instance) {
    // The factory injects the base view model members.
  }
}
