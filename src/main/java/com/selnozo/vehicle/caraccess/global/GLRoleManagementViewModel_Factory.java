/*
 * Builds GLRoleManagementViewModel instances from nine providers. get passes values from the first
 * eight providers to the constructor through newInstance. It then sets the inherited error manager
 * through BaseViewModel_MembersInjector, so that field is unset while the constructor runs. Every
 * call to get asks each provider again and returns a new object. create and the constructor only
 * store the providers, and newInstance builds a view model from ready values without the
 * error-manager step.
 */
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
public final class GLRoleManagementViewModel_Factory implements Factory<GLRoleManagementViewModel> {
  // Each provider is read only inside get, so no dependency is asked for until a view model is
  // requested.
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GLBillRepository> billRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  // Unlike the other eight providers, this one is not a constructor argument; get uses it only
  // after construction.
  private final Provider<IErrorManager> errorManagerProvider;

  public GLRoleManagementViewModel_Factory(Provider<VehicleRepository> repositoryProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<GLBillRepository> billRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLRoleManagementViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; a
    // provider that throws stops construction before the error manager is touched.
    GLRoleManagementViewModel instance = newInstance(repositoryProvider.get(), vehicleComponentManagerProvider.get(), userManagerProvider.get(), vehicleManagerProvider.get(), notificationManagerProvider.get(), loginRepositoryProvider.get(), billRepositoryProvider.get(), buildConfigManagerProvider.get());
    // Field injection comes after construction; without this line the returned instance would have
    // no error manager set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Same as calling the constructor; the parameters are passed on by position, so their order must
  // stay aligned with the constructor's.
  public static GLRoleManagementViewModel_Factory create(Provider<VehicleRepository> repositoryProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<GLBillRepository> billRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLRoleManagementViewModel_Factory(repositoryProvider, vehicleComponentManagerProvider, userManagerProvider, vehicleManagerProvider, notificationManagerProvider, loginRepositoryProvider, billRepositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Calls the constructor directly with eight values and does not set the error manager, which get
  // adds afterwards.
  public static GLRoleManagementViewModel newInstance(VehicleRepository repository,
      IVehicleComponentManager vehicleComponentManager, IUserManager userManager,
      IVehicleManager vehicleManager, INotificationManager notificationManager,
      LoginRepository loginRepository, GLBillRepository billRepository,
      BuildConfigManager buildConfigManager) {
    return new GLRoleManagementViewModel(repository, vehicleComponentManager, userManager, vehicleManager, notificationManager, loginRepository, billRepository, buildConfigManager);
  }
}
