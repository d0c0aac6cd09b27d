/*
 * Members injector for NotificationTelltalesViewModel with an empty injectMembers(); the error
 * manager is set by the factory instead.
 */
package com.selnozo.companion.notification.ui.telltales;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationTelltalesViewModel_MembersInjector implements MembersInjector<NotificationTelltalesViewModel> {
  @Override
  public void injectMembers(NotificationTelltalesViewModel instance) {
  }
}
