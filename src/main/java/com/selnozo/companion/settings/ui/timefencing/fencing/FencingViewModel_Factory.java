/*
 * Builds FencingViewModel instances for the dependency graph. The repository, vehicle manager,
 * user manager and remote config manager pass through the constructor in that order. The error
 * manager is set afterwards through BaseViewModel_MembersInjector. Each get call pulls every
 * provider again, so any sharing of these objects is decided by how each provider is scoped.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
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
public final class FencingViewModel_Factory implements Factory<FencingViewModel> {
  /**
   * All five providers are held unresolved, and none is asked for a value until get runs.
   */
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FencingViewModel_Factory(Provider<VehicleRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FencingViewModel get() {
    // Arguments must follow the constructor's order: repository, vehicle manager, user manager,
    // remote config manager.
    FencingViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get(), remoteConfigManagerProvider.get());
    // Set after construction, so the error manager is not yet available while the constructor
    // runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that simply wraps the five providers in a new factory.
   */
  public static FencingViewModel_Factory create(Provider<VehicleRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FencingViewModel_Factory(repositoryProvider, vehicleManagerProvider, userManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs only; a caller using this directly must also supply the error manager, as get does.
   */
  public static FencingViewModel newInstance(VehicleRepository repository,
      IVehicleManager vehicleManager, IUserManager userManager,
      IRemoteConfigManager remoteConfigManager) {
    return new FencingViewModel(repository, vehicleManager, userManager, remoteConfigManager);
  }
}
