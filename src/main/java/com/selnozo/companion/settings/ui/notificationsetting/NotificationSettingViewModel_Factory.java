package com.selnozo.companion.settings.ui.notificationsetting;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  private Provider<IVehiclePrototypeFactory> factoryProvider;

  private Provider<NotificationRepository> repositoryProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigProvider;

  private Provider<IErrorManager> errorManagerProvider;

  // The error manager is set after construction, so nothing in the constructor may depend on it.
  @Override
  public NotificationSettingViewModel get() {
    // Arguments go in constructor order; each provider is queried anew for every view model built.
    NotificationSettingViewModel instance = newInstance(factoryProvider.get(), repositoryProvider.get(), userManagerProvider.get(), vehicleManagerProvider.get(), remoteConfigProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Builds the view model without base members. A direct caller must still set the error manager.
  public static NotificationSettingViewModel newInstance(IVehiclePrototypeFactory factory,
      NotificationRepository repository, IUserManager userManager,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfig) {
    return new NotificationSettingViewModel(factory, repository, userManager, vehicleManager, remoteConfig);
  }
}
