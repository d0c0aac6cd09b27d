/*
 * injectMembers does nothing. The factory supplies constructor arguments and sets the error
 * manager directly.
 */
package com.selnozo.companion.notification.ui.esim;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationESIMExpireViewModel_MembersInjector implements MembersInjector<NotificationESIMExpireViewModel> {
  @Override
  public void injectMembers(NotificationESIMExpireViewModel instance) {
  }
}
