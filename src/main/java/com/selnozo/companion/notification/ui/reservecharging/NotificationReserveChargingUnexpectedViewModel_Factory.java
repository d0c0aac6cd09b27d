/*
 * Dagger factory for the reserve-charging unexpected view model. get builds the instance from the
 * notification and remote config managers, then sets the error manager on the base view model by
 * field injection, so the view model is fully wired only after get returns, not after newInstance.
 */
package com.selnozo.companion.notification.ui.reservecharging;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationReserveChargingUnexpectedViewModel_Factory implements Factory<NotificationReserveChargingUnexpectedViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationReserveChargingUnexpectedViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationReserveChargingUnexpectedViewModel get() {
    // Each call to get pulls new values from the providers and builds a new view model; no
    // instance is cached here.
    NotificationReserveChargingUnexpectedViewModel instance = newInstance(notificationManagerProvider.get(), remoteConfigManagerProvider.get());
    // Runs after construction because the error manager is a field of the base view model, not a
    // constructor argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationReserveChargingUnexpectedViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationReserveChargingUnexpectedViewModel_Factory(notificationManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  public static NotificationReserveChargingUnexpectedViewModel newInstance(
      INotificationManager notificationManager,
      IRemoteConfigManager remoteConfigManager) {
    // Passes only the two managers; callers of newInstance must set the error manager themselves.
    return new NotificationReserveChargingUnexpectedViewModel(notificationManager, remoteConfigManager);
  }
}
