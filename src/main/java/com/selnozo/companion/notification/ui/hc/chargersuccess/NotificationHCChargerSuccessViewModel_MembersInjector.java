/*
 * Member injector for NotificationHCChargerSuccessViewModel whose injectMembers body is empty, so
 * calling it leaves the instance unchanged; the factory sets the error manager itself.
 */
package com.selnozo.companion.notification.ui.hc.chargersuccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationHCChargerSuccessViewModel_MembersInjector implements MembersInjector<NotificationHCChargerSuccessViewModel> {
  @Override
  public void injectMembers(NotificationHCChargerSuccessViewModel instance) {
  }
}
