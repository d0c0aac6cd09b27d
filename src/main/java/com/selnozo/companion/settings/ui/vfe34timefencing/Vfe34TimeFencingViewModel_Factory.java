/*
 * Builds Vfe34TimeFencingViewModel instances for Dagger. get() pulls a VehicleRepository and an
 * IVehicleManager from their providers, passes them to the constructor through newInstance, then
 * sets the error manager on the new object through BaseViewModel_MembersInjector before returning
 * it. Every get() call asks each provider again, so whether the same dependency objects are reused
 * depends on the providers and not on this class. create() and newInstance() are static, so a
 * component can build the factory or the view model without holding an instance of this class.
 */
package com.selnozo.companion.settings.ui.vfe34timefencing;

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
public final class Vfe34TimeFencingViewModel_Factory implements Factory<Vfe34TimeFencingViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  public Vfe34TimeFencingViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public Vfe34TimeFencingViewModel get() {
    Vfe34TimeFencingViewModel instance = newInstance(vehicleRepositoryProvider.get(), vehicleManagerProvider.get());
    // The error manager is set only after construction, so it is not yet available while the
    // Vfe34TimeFencingViewModel constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static Vfe34TimeFencingViewModel_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new Vfe34TimeFencingViewModel_Factory(vehicleRepositoryProvider, vehicleManagerProvider, errorManagerProvider);
  }

  public static Vfe34TimeFencingViewModel newInstance(VehicleRepository vehicleRepository,
      IVehicleManager vehicleManager) {
    return new Vfe34TimeFencingViewModel(vehicleRepository, vehicleManager);
  }
}
