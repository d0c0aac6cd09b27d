/*
 * Dagger factory that creates a NotificationSettingViewModel. Five providers feed the constructor
 * through newInstance, and a sixth supplies an error manager that the base view model's member
 * injector sets after construction. get fetches from every provider on each call, so a new view
 * model gets whatever those providers return at that moment. create wraps six providers in a new
 * factory; newInstance constructs without member injection.
 */
package com.selnozo.companion.settings.ui.notificationsetting;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.settings.uiPrototype.notificationSetting.NotificationSettingPrototype;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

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
    "rawtypes"
})
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  // Typed to NotificationSettingPrototype here, but newInstance takes the raw
  // IVehiclePrototypeFactory; the unchecked and rawtypes suppression covers that conversion.
  private final Provider<IVehiclePrototypeFactory<NotificationSettingPrototype>> factoryProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationSettingViewModel_Factory(Provider<IVehiclePrototypeFactory<NotificationSettingPrototype>> factoryProvider, Provider<NotificationRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider, Provider<IErrorManager> errorManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // Arguments are evaluated left to right: factory, repository, user manager, vehicle manager,
    // then remote config. The error manager is fetched last, on the next line.
    NotificationSettingViewModel instance = newInstance(factoryProvider.get(), repositoryProvider.get(), userManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigProvider.get());
    // The error manager is written only after the constructor returns, so it is not yet injected
    // while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationSettingViewModel_Factory create(Provider<IVehiclePrototypeFactory<NotificationSettingPrototype>> factoryProvider, Provider<NotificationRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigProvider, Provider<IErrorManager> errorManagerProvider) {
    // Returns a fresh factory on each call.
    return new NotificationSettingViewModel_Factory(factoryProvider, repositoryProvider, userManagerProvider, vehicleManagerProvider, remoteConfigProvider, errorManagerProvider);
  }

  // The raw parameter type accepts a prototype factory with any type argument.
  public static NotificationSettingViewModel newInstance(IVehiclePrototypeFactory factory,
      NotificationRepository repository, IUserManager userManager,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfig) {
    return new NotificationSettingViewModel(factory, repository, userManager, vehicleManager, remoteConfig);
  }
}
