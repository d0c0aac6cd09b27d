/*
 * injectMembers leaves the view model unchanged. The factory passes dependencies to the
 * constructor and sets the error manager itself.
 */
package com.selnozo.companion.notification.ui.ecall.cancel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationECallCancelViewModel_MembersInjector implements MembersInjector<NotificationECallCancelViewModel> {
  @Override
  public void injectMembers(NotificationECallCancelViewModel instance) {
  }
}
