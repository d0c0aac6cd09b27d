/*
 * Builds the notification battery insulation view model for Dagger in two steps: the constructor
 * takes the notification manager and the remote config manager, then the error manager declared on
 * the base view model is set as a field. get asks each of the three providers again on every call,
 * so each call returns a new view model with freshly provided dependencies.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message;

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
public final class NotificationBatteryInsulationViewModel_Factory implements Factory<NotificationBatteryInsulationViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationBatteryInsulationViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static NotificationBatteryInsulationViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationBatteryInsulationViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  public static NotificationBatteryInsulationViewModel newInstance(
      INotificationManager notificationManager, IRemoteConfigManager remoteConfigManager) {
    return new NotificationBatteryInsulationViewModel(notificationManager, remoteConfigManager);
  }

  @Override
  public NotificationBatteryInsulationViewModel get() {
    NotificationBatteryInsulationViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    // The error manager arrives only after construction, so the view model's constructor cannot
    // use it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
