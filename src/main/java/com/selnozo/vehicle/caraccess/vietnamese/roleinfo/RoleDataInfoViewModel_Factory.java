/*
 * Dagger factory that builds RoleDataInfoViewModel from five providers. get pulls a value from
 * each of the four constructor providers and builds the view model through newInstance. It then
 * sets the error manager inherited from the base view model through BaseViewModel_MembersInjector
 * and returns the instance. create wraps a set of providers in a new factory, and newInstance
 * builds a view model straight from ready values.
 */
package com.selnozo.vehicle.caraccess.vietnamese.roleinfo;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoleDataInfoViewModel_Factory implements Factory<RoleDataInfoViewModel> {
  /**
   * Providers are read on every get call, so each view model receives whatever its provider yields
   * at that moment.
   */
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  /**
   * Not a constructor argument; the error manager is applied after construction as a member
   * injection.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public RoleDataInfoViewModel_Factory(Provider<VehicleRepository> repositoryProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RoleDataInfoViewModel get() {
    // Provider order matches newInstance's parameters: repository, notification manager, vehicle
    // manager, then user manager.
    RoleDataInfoViewModel instance = newInstance(repositoryProvider.get(), notificationManagerProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get());
    // Set only after the constructor has returned, so the injected error manager is not yet
    // visible while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RoleDataInfoViewModel_Factory create(Provider<VehicleRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RoleDataInfoViewModel_Factory(repositoryProvider, notificationManagerProvider, vehicleManagerProvider, userManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without the error manager, which only get adds.
   */
  public static RoleDataInfoViewModel newInstance(VehicleRepository repository,
      INotificationManager notificationManager, IVehicleManager vehicleManager,
      IUserManager userManager) {
    return new RoleDataInfoViewModel(repository, notificationManager, vehicleManager, userManager);
  }
}
