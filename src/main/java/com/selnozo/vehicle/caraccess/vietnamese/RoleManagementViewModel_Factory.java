/*
 * Builds RoleManagementViewModel instances for Dagger from six held providers. Each get call asks
 * five of them for constructor arguments, then sets the error manager from the sixth through the
 * base view model's field injector. create wraps the providers in a factory without resolving any
 * of them. newInstance calls the constructor with values already in hand. Construction comes
 * before field injection, so the error manager field is not set while the constructor runs.
 */
package com.selnozo.vehicle.caraccess.vietnamese;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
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
public final class RoleManagementViewModel_Factory implements Factory<RoleManagementViewModel> {
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * This provider is not passed to the constructor and is read only after construction, to set the
   * base class's error manager field.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public RoleManagementViewModel_Factory(Provider<VehicleRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RoleManagementViewModel get() {
    // The argument order must match the constructor: repository, user manager, vehicle manager,
    // login repository, notification manager. Each get call creates a new view model.
    RoleManagementViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get(), vehicleManagerProvider.get(), loginRepositoryProvider.get(), notificationManagerProvider.get());
    // This step runs after construction. Without it the view model would hold no error manager,
    // because newInstance never sets one.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get runs.
   */
  public static RoleManagementViewModel_Factory create(Provider<VehicleRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RoleManagementViewModel_Factory(repositoryProvider, userManagerProvider, vehicleManagerProvider, loginRepositoryProvider, notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Callers who use this directly get a view model whose error manager this class has not set.
   */
  public static RoleManagementViewModel newInstance(VehicleRepository repository,
      IUserManager userManager, IVehicleManager vehicleManager, LoginRepository loginRepository,
      INotificationManager notificationManager) {
    return new RoleManagementViewModel(repository, userManager, vehicleManager, loginRepository, notificationManager);
  }
}
