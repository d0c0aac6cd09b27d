package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideOAuthRepositoryFactory implements Factory<VehicleRepository> {
  private RepositoryModule module;

  private Provider<VehicleRepositoryProvider> vehicleRepositoryProvider;

  /**
   * Despite the OAuth name, this builds a VehicleRepository from a VehicleRepositoryProvider
   * through the module's provideVehicleRepository.
   */
  public static VehicleRepository provideOAuthRepository(RepositoryModule instance,
      VehicleRepositoryProvider vehicleRepositoryProvider) {
    return (VehicleRepository) Preconditions.checkNotNullFromProvides(instance.provideVehicleRepository(vehicleRepositoryProvider));
  }

  /**
   * Resolves the VehicleRepositoryProvider on each call, and nothing is cached here.
   */
  @Override
  public VehicleRepository get() {
    return provideOAuthRepository(module, vehicleRepositoryProvider.get());
  }
}
