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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoleManagementViewModel_Factory implements Factory<RoleManagementViewModel> {
  private Provider<VehicleRepository> repositoryProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Each call builds a new view model; nothing here caches the instance.
   */
  @Override
  public RoleManagementViewModel get() {
    // Argument order must match the constructor parameters of newInstance.
    RoleManagementViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get(), vehicleManagerProvider.get(), loginRepositoryProvider.get(), notificationManagerProvider.get());
    // The error manager is set only after construction, so the constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without the error manager; a caller using only this must set it
   * separately.
   */
  public static RoleManagementViewModel newInstance(VehicleRepository repository,
      IUserManager userManager, IVehicleManager vehicleManager, LoginRepository loginRepository,
      INotificationManager notificationManager) {
    return new RoleManagementViewModel(repository, userManager, vehicleManager, loginRepository, notificationManager);
  }
}
