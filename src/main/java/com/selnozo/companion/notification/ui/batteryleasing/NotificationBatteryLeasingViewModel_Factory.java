/*
 * Builds NotificationBatteryLeasingViewModel instances for the dependency graph. It holds three
 * providers; get pulls a notification manager and a remote config manager for the constructor
 * through newInstance, then sets the error manager on the finished instance through
 * BaseViewModel_MembersInjector. create wraps the providers in a new factory, and newInstance
 * builds the view model without member injection.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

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
public final class NotificationBatteryLeasingViewModel_Factory implements Factory<NotificationBatteryLeasingViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationBatteryLeasingViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationBatteryLeasingViewModel get() {
    // Each get calls every provider again, so whether dependencies are shared depends on how those
    // providers are scoped; errorManager is not yet set while the constructor runs.
    NotificationBatteryLeasingViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationBatteryLeasingViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationBatteryLeasingViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Skips the error manager, so a caller using this directly must set it separately.
   */
  public static NotificationBatteryLeasingViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager) {
    return new NotificationBatteryLeasingViewModel(notificationManager, remoteConfigManager);
  }
}
