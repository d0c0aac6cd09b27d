/*
 * Builds NotificationChargingCreditViewModel instances in two steps. get takes a notification
 * manager and a remote config manager from their providers and constructs the view model through
 * newInstance. It then sets the error manager on the new instance through the BaseViewModel
 * members injector. Because that assignment comes after construction, the error manager is not yet
 * set while the constructor runs. create is a static wrapper around the constructor.
 */
package com.selnozo.companion.notification.ui.chargingcredit;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationChargingCreditViewModel_Factory implements Factory<NotificationChargingCreditViewModel> {
  private final Provider<INotificationManager> managerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // Only stores the providers; no dependency is resolved until get is called.
  public NotificationChargingCreditViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationChargingCreditViewModel get() {
    // Every get asks each provider again, so whether managers are shared between view models
    // depends on the providers, not on this factory.
    NotificationChargingCreditViewModel instance = newInstance(managerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationChargingCreditViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationChargingCreditViewModel_Factory(managerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  // Constructs the view model without the error manager step, so an instance made directly here
  // has no error manager until one is set separately.
  public static NotificationChargingCreditViewModel newInstance(INotificationManager manager,
      IRemoteConfigManager remoteConfigManager) {
    return new NotificationChargingCreditViewModel(manager, remoteConfigManager);
  }
}
