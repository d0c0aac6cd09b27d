/*
 * A Dagger factory for VehicleRepository that works like the other repository factories. It stores
 * a RepositoryModule and a VehicleRepositoryProvider provider, and get() passes the resolved value
 * to the static method, which calls provideVehicleRepository on the module.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata, so the binding is unscoped and has no qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideVehicleRepositoryFactory implements Factory<VehicleRepository> {
  /**
   * Required as the receiver, since provideVehicleRepository is an instance method of
   * RepositoryModule.
   */
  private final RepositoryModule module;

  private final Provider<VehicleRepositoryProvider> vehicleRepositoryProvider;

  public RepositoryModule_ProvideVehicleRepositoryFactory(RepositoryModule module, Provider<VehicleRepositoryProvider> vehicleRepositoryProvider) {
    this.module = module;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public static RepositoryModule_ProvideVehicleRepositoryFactory create(RepositoryModule module, Provider<VehicleRepositoryProvider> vehicleRepositoryProvider) {
    return new RepositoryModule_ProvideVehicleRepositoryFactory(module, vehicleRepositoryProvider);
  }

  /**
   * Despite the OAuth name, this builds a VehicleRepository from a VehicleRepositoryProvider
   * through the module's provideVehicleRepository.
   */
  public static VehicleRepository provideVehicleRepository(RepositoryModule instance,
      VehicleRepositoryProvider vehicleRepositoryProvider) {
    // checkNotNullFromProvides throws when the module returns null, so a VehicleRepository
    // obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleRepository(vehicleRepositoryProvider));
  }

  /**
   * Resolves the VehicleRepositoryProvider on each call, and nothing is cached here.
   */
  @Override
  public VehicleRepository get() {
    return provideVehicleRepository(module, vehicleRepositoryProvider.get());
  }
}
