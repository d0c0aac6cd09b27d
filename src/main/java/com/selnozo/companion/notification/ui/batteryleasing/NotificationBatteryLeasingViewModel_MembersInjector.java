/*
 * Declares a MembersInjector for NotificationBatteryLeasingViewModel whose injectMembers leaves
 * the instance unchanged; the factory sets errorManager through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationBatteryLeasingViewModel_MembersInjector implements MembersInjector<NotificationBatteryLeasingViewModel> {
  @Override
  public void injectMembers(NotificationBatteryLeasingViewModel instance) {
  }
}
