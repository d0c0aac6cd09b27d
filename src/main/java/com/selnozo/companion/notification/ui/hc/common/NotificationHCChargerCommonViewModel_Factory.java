package com.selnozo.companion.notification.ui.hc.common;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHCChargerCommonViewModel_Factory implements Factory<NotificationHCChargerCommonViewModel> {
  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationHCChargerCommonViewModel get() {
    NotificationHCChargerCommonViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    // The error manager is set only after construction, so the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * This skips member injection, so the instance it returns has no error manager set.
   */
  public static NotificationHCChargerCommonViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager) {
    return new NotificationHCChargerCommonViewModel(notificationManager, remoteConfigManager);
  }
}
