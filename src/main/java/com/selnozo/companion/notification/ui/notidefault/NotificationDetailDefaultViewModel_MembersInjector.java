/*
 * injectMembers leaves the view model unchanged; the error manager inherited from the base view
 * model is set by the factory through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.notification.ui.notidefault;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationDetailDefaultViewModel_MembersInjector implements MembersInjector<NotificationDetailDefaultViewModel> {
  @Override
  public void injectMembers(NotificationDetailDefaultViewModel instance) {
  }
}
