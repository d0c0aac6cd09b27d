/*
 * Meets the MembersInjector contract with an injectMembers that leaves the view model unchanged.
 * The factory injects the error manager.
 */
package com.selnozo.companion.notification.ui.rsa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationRsaViewModel_MembersInjector implements MembersInjector<NotificationRsaViewModel> {
  @Override
  public void injectMembers(NotificationRsaViewModel instance) {
  }
}
