package com.selnozo.vehicle.caraccess.global;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.GLBillRepository;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds GLRoleManagementViewModel in two steps: eight constructor arguments from providers, then
 * the error manager as a BaseViewModel member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GLRoleManagementViewModel_Factory implements Factory<GLRoleManagementViewModel> {
  private Provider<VehicleRepository> repositoryProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<GLBillRepository> billRepositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLRoleManagementViewModel get() {
    // Each call builds a new view model and asks every provider again. Argument order must match
    // the constructor parameters.
    GLRoleManagementViewModel instance = newInstance(repositoryProvider.get(), vehicleComponentManagerProvider.get(), userManagerProvider.get(), vehicleManagerProvider.get(), notificationManagerProvider.get(), loginRepositoryProvider.get(), billRepositoryProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set only after construction, so the constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Builds without member injection. A caller using only this method leaves the error manager
  // unset.
  public static GLRoleManagementViewModel newInstance(VehicleRepository repository,
      IVehicleComponentManager vehicleComponentManager, IUserManager userManager,
      IVehicleManager vehicleManager, INotificationManager notificationManager,
      LoginRepository loginRepository, GLBillRepository billRepository,
      BuildConfigManager buildConfigManager) {
    return new GLRoleManagementViewModel(repository, vehicleComponentManager, userManager, vehicleManager, notificationManager, loginRepository, billRepository, buildConfigManager);
  }
}
