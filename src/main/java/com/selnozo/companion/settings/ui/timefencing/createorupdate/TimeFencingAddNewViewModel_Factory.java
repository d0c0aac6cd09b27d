/*
 * Builds TimeFencingAddNewViewModel instances for the dependency graph. The repository and vehicle
 * manager go in through the constructor, and the error manager is set afterwards through
 * BaseViewModel_MembersInjector. Each get call asks every provider again, so any sharing of these
 * objects depends on how each provider is scoped.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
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
public final class TimeFencingAddNewViewModel_Factory implements Factory<TimeFencingAddNewViewModel> {
  /**
   * Held unresolved; nothing is fetched from any provider until get runs.
   */
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TimeFencingAddNewViewModel_Factory(Provider<VehicleRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TimeFencingAddNewViewModel get() {
    // Argument order must match the constructor: repository first, then vehicle manager.
    TimeFencingAddNewViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get());
    // Runs only after construction, so the error manager is not yet set while the constructor
    // executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that simply wraps the three providers in a new factory.
   */
  public static TimeFencingAddNewViewModel_Factory create(Provider<VehicleRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TimeFencingAddNewViewModel_Factory(repositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs only; a caller using this directly must set the error manager itself, as get does.
   */
  public static TimeFencingAddNewViewModel newInstance(VehicleRepository repository,
      IVehicleManager vehicleManager) {
    return new TimeFencingAddNewViewModel(repository, vehicleManager);
  }
}
