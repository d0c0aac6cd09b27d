/*
 * Builds FotaViewModel instances for the dependency graph. Each get() reads one value from each of
 * six providers and passes five of them to the view model constructor. It then sets the sixth, the
 * error manager, on the new instance through the BaseViewModel members injector. The static create
 * and newInstance helpers let callers build the factory or the view model directly, without going
 * through get().
 */
package com.selnozo.companion.settings.ui.fota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FotaViewModel_Factory implements Factory<FotaViewModel> {
  /**
   * There is one provider per dependency; the error manager provider serves member injection
   * rather than construction.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<FotaRepository> fotaRepositoryProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IFotaManager> fotaManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FotaViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<FotaRepository> fotaRepositoryProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IFotaManager> fotaManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.fotaRepositoryProvider = fotaRepositoryProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.fotaManagerProvider = fotaManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FotaViewModel get() {
    // Whether each provider call returns a shared object or a new one depends on how that type is
    // bound, not on this factory.
    FotaViewModel instance = newInstance(vehicleManagerProvider.get(), fotaRepositoryProvider.get(), vehicleComponentManagerProvider.get(), fotaManagerProvider.get(), vehicleRepositoryProvider.get());
    // The error manager is set only after the constructor returns, so the FotaViewModel
    // constructor cannot see it on this path.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six given providers without calling any of them, so nothing is built until get()
   * runs.
   */
  public static FotaViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<FotaRepository> fotaRepositoryProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IFotaManager> fotaManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FotaViewModel_Factory(vehicleManagerProvider, fotaRepositoryProvider, vehicleComponentManagerProvider, fotaManagerProvider, vehicleRepositoryProvider, errorManagerProvider);
  }

  /**
   * Runs only the constructor, so a view model made here has no error manager unless the caller
   * injects one.
   */
  public static FotaViewModel newInstance(IVehicleManager vehicleManager,
      FotaRepository fotaRepository, IVehicleComponentManager vehicleComponentManager,
      IFotaManager fotaManager, VehicleRepository vehicleRepository) {
    return new FotaViewModel(vehicleManager, fotaRepository, vehicleComponentManager, fotaManager, vehicleRepository);
  }
}
