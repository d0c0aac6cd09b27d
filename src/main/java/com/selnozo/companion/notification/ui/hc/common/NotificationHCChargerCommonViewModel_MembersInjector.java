/*
 * Member injector for NotificationHCChargerCommonViewModel whose injectMembers body is empty, so
 * calling it leaves the instance unchanged; the factory sets the error manager itself.
 */
package com.selnozo.companion.notification.ui.hc.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationHCChargerCommonViewModel_MembersInjector implements MembersInjector<NotificationHCChargerCommonViewModel> {
  @Override
  public void injectMembers(NotificationHCChargerCommonViewModel instance) {
  }
}
