package com.selnozo.companion.notification.ui.geofencing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no fields to set, so injecting through it leaves the view model unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationGeoFencingViewModel_MembersInjector implements MembersInjector<NotificationGeoFencingViewModel> {
  @Override
  public void injectMembers(NotificationGeoFencingViewModel instance) {
    // Nothing to inject here; the view model factory injects the base members.
  }
}
