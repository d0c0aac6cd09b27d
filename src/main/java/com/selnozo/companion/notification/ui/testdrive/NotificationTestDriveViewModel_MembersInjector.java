/*
 * Members injector for NotificationTestDriveViewModel. injectMembers does nothing, because the
 * factory already passes or sets every dependency.
 */
package com.selnozo.companion.notification.ui.testdrive;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationTestDriveViewModel_MembersInjector implements MembersInjector<NotificationTestDriveViewModel> {
  @Override
  public void injectMembers(NotificationTestDriveViewModel instance) {
  }
}
