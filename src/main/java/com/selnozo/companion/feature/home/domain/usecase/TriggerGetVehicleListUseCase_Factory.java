/*
 * Supplies TriggerGetVehicleListUseCase objects to Dagger. One provider of the concrete
 * VehicleRepository class is stored, and each get() draws a repository from it and passes it
 * through newInstance to the use case constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TriggerGetVehicleListUseCase_Factory implements Factory<TriggerGetVehicleListUseCase> {
  /**
   * The repository is fetched from this provider on each get(), never kept in the factory.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public TriggerGetVehicleListUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public TriggerGetVehicleListUseCase get() {
    // No result is cached, so two get() calls give two distinct use case objects.
    return newInstance(vehicleRepositoryProvider.get());
  }

  public static TriggerGetVehicleListUseCase_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new TriggerGetVehicleListUseCase_Factory(vehicleRepositoryProvider);
  }

  public static TriggerGetVehicleListUseCase newInstance(VehicleRepository vehicleRepository) {
    return new TriggerGetVehicleListUseCase(vehicleRepository);
  }
}
