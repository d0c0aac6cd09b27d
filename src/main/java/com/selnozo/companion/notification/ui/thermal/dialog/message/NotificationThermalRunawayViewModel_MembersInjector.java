/*
 * injectMembers is empty. The view model's dependencies arrive through its constructor, and the
 * base error manager is set by the factory.
 */
package com.selnozo.companion.notification.ui.thermal.dialog.message;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationThermalRunawayViewModel_MembersInjector implements MembersInjector<NotificationThermalRunawayViewModel> {
  @Override
  public void injectMembers(NotificationThermalRunawayViewModel instance) {
  }
}
