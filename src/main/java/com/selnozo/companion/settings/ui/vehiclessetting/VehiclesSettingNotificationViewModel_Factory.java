/*
 * Builds VehiclesSettingNotificationViewModel instances for Dagger. Each get() takes fresh values
 * from the vehicle manager, user manager and notification repository providers and passes them to
 * the constructor. It then sets the error manager through BaseViewModel's members injector. create
 * only stores the four providers, while newInstance runs the constructor with no member injection.
 */
package com.selnozo.companion.settings.ui.vehiclessetting;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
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
public final class VehiclesSettingNotificationViewModel_Factory implements Factory<VehiclesSettingNotificationViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Not passed to the constructor; used only after construction, to fill the error manager
   * declared on BaseViewModel.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public VehiclesSettingNotificationViewModel_Factory(
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehiclesSettingNotificationViewModel get() {
    // Arguments follow the constructor's parameter order: vehicle manager, user manager, then
    // notification repository. The error manager is set only afterwards, so it is absent while the
    // constructor runs.
    VehiclesSettingNotificationViewModel instance = newInstance(vehicleManagerProvider.get(), userManagerProvider.get(), notificationRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehiclesSettingNotificationViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehiclesSettingNotificationViewModel_Factory(vehicleManagerProvider, userManagerProvider, notificationRepositoryProvider, errorManagerProvider);
  }

  public static VehiclesSettingNotificationViewModel newInstance(IVehicleManager vehicleManager,
      IUserManager userManager, NotificationRepository notificationRepository) {
    // An instance built only through this method has no injected error manager, because
    // BaseViewModel's members injector is never called here.
    return new VehiclesSettingNotificationViewModel(vehicleManager, userManager, notificationRepository);
  }
}
