/*
 * Supplies ListenLocationSharingOffUseCase objects to Dagger. Four providers are stored: build
 * config manager, vehicle manager, vehicle repository and vehicle component manager. Each get()
 * draws one value from every provider in that order and passes them to newInstance, which calls
 * the use case constructor. The factory keeps no built instance, so each get() call returns a
 * fresh use case.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class ListenLocationSharingOffUseCase_Factory implements Factory<ListenLocationSharingOffUseCase> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * This provider yields the concrete VehicleRepository class, so the use case is wired to the
   * repository type itself rather than an interface.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  /**
   * The providers are only stored here; none is called until get(), so building the factory never
   * creates a manager or repository.
   */
  public ListenLocationSharingOffUseCase_Factory(
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  @Override
  public ListenLocationSharingOffUseCase get() {
    // Arguments are evaluated left to right, so the build config provider is asked first and the
    // vehicle component provider last; if the repository provider throws, the vehicle component
    // provider is never asked.
    return newInstance(buildConfigManagerProvider.get(), vehicleManagerProvider.get(), vehicleRepositoryProvider.get(), vehicleComponentManagerProvider.get());
  }

  public static ListenLocationSharingOffUseCase_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    return new ListenLocationSharingOffUseCase_Factory(buildConfigManagerProvider, vehicleManagerProvider, vehicleRepositoryProvider, vehicleComponentManagerProvider);
  }

  /**
   * Callers holding all four dependencies can build the use case directly; the parameter order
   * here must match the use case constructor.
   */
  public static ListenLocationSharingOffUseCase newInstance(
      BuildConfigManager buildConfigManager, IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository,
      IVehicleComponentManager vehicleComponentManager) {
    return new ListenLocationSharingOffUseCase(buildConfigManager, vehicleManager, vehicleRepository, vehicleComponentManager);
  }
}
