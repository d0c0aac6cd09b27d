/*
 * Satisfies MembersInjector for NotificationRemoteControlActivationViewModel with an empty
 * injectMembers. The error manager is set in
 * NotificationRemoteControlActivationViewModel_Factory.get instead.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationRemoteControlActivationViewModel_MembersInjector implements MembersInjector<NotificationRemoteControlActivationViewModel> {
  @Override
  public void injectMembers(NotificationRemoteControlActivationViewModel instance) {
    // The factory injects the inherited members.
  }
}
