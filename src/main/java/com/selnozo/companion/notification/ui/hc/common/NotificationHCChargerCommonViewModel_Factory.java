/*
 * Creates NotificationHCChargerCommonViewModel for Dagger from three providers: the notification
 * manager and remote config manager go to the constructor, and the error manager is set afterwards
 * through BaseViewModel_MembersInjector. Each get() call asks every provider again and yields a
 * new view model. create only stores the providers, and newInstance skips the member step.
 */
package com.selnozo.companion.notification.ui.hc.common;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationHCChargerCommonViewModel_Factory implements Factory<NotificationHCChargerCommonViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationHCChargerCommonViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationHCChargerCommonViewModel get() {
    NotificationHCChargerCommonViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    // The error manager arrives only after construction, so the view model's constructor cannot
    // use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationHCChargerCommonViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationHCChargerCommonViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * A view model built here has no error manager until the caller injects one, as get() does.
   */
  public static NotificationHCChargerCommonViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager) {
    return new NotificationHCChargerCommonViewModel(notificationManager, remoteConfigManager);
  }
}
