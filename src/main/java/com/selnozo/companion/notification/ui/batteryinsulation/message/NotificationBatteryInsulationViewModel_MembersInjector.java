/*
 * Declares a members injector for the notification battery insulation view model with no methods
 * of its own; the factory sets the error manager through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationBatteryInsulationViewModel_MembersInjector implements MembersInjector<NotificationBatteryInsulationViewModel> {
  @Override
  public void injectMembers(NotificationBatteryInsulationViewModel instance) {
  }
}
