package com.selnozo.companion.notification.ui.fota;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no fields to set, so injecting through it leaves the view model unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationFotaViewModel_MembersInjector implements MembersInjector<NotificationFotaViewModel> {
  @Override
  public void injectMembers(NotificationFotaViewModel instance) {
    // Nothing to inject here; the view model factory injects the base members.
  }
}
