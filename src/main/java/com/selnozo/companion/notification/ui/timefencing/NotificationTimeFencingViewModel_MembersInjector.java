/*
 * Members injector for NotificationTimeFencingViewModel whose injectMembers does nothing, so
 * calling it leaves the instance unchanged.
 */
package com.selnozo.companion.notification.ui.timefencing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationTimeFencingViewModel_MembersInjector implements MembersInjector<NotificationTimeFencingViewModel> {
  @Override
  public void injectMembers(NotificationTimeFencingViewModel instance) {
  }
}
