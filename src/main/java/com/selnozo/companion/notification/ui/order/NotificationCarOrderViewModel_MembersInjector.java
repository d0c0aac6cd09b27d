/*
 * injectMembers leaves the view model unchanged; its inherited error manager is set by the factory
 * through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.notification.ui.order;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationCarOrderViewModel_MembersInjector implements MembersInjector<NotificationCarOrderViewModel> {
  @Override
  public void injectMembers(NotificationCarOrderViewModel instance) {
  }
}
