/*
 * Field setter for NotificationOdoOutOfDateFragment. injectRemoteConfigManager assigns the
 * remoteConfigManager field directly, so that field must be visible from this package, while
 * injectMembers leaves the instance unchanged.
 */
package com.selnozo.companion.notification.ui.odo;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationOdoOutOfDateFragment_MembersInjector implements MembersInjector<NotificationOdoOutOfDateFragment> {
  @Override
  public void injectMembers(NotificationOdoOutOfDateFragment instance) {
  }

  public static void injectRemoteConfigManager(NotificationOdoOutOfDateFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
