/*
 * Builds TimeFencingViewModel instances for Dagger. Each get() pulls a fresh value from every
 * provider and passes the repository and vehicle manager to the constructor. It then sets the
 * error manager on the new instance through BaseViewModel's members injector. create only wraps
 * the providers, while newInstance builds an instance with no member injection at all.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing;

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
public final class TimeFencingViewModel_Factory implements Factory<TimeFencingViewModel> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * Not a constructor argument; used only after construction, to fill the error manager declared
   * on BaseViewModel.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public TimeFencingViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TimeFencingViewModel get() {
    // Constructor injection runs first, so the error manager is not yet set while the
    // TimeFencingViewModel constructor runs.
    TimeFencingViewModel instance = newInstance(vehicleRepositoryProvider.get(), vehicleManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TimeFencingViewModel_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TimeFencingViewModel_Factory(vehicleRepositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  public static TimeFencingViewModel newInstance(VehicleRepository vehicleRepository,
      IVehicleManager vehicleManager) {
    // Callers using this directly get an instance whose error manager has not been injected.
    return new TimeFencingViewModel(vehicleRepository, vehicleManager);
  }
}
