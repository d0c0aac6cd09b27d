/*
 * A Dagger factory for IVehicleBillingListRepository in which RepositoryModule, not this class,
 * forms the result from three inputs: the BuildConfigManager, the regular
 * VehicleBillingListRepositoryProvider and the GLVehicleBillingListRepositoryProvider. create()
 * stores the module and the three providers. get() pulls one value from each, in that order, and
 * hands them to the static helper, which calls the module and rejects a null result. Which
 * repository comes back is decided inside the module method.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;
import com.selnozo.companionapp.module.vehicleKitProviders.GLVehicleBillingListRepositoryProvider;
import com.selnozo.companionapp.module.vehicleKitProviders.VehicleBillingListRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Produces IVehicleBillingListRepository from the build config plus two repository providers. No
 * result is stored, so each get() call asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideVehicleBillingListRepositoryFactory implements Factory<IVehicleBillingListRepository> {
  private final RepositoryModule module;

  /**
   * Passed to the module together with both repositories; the factory itself never reads it.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<VehicleBillingListRepositoryProvider> vehicleBillingListRepositoryProvider;

  private final Provider<GLVehicleBillingListRepositoryProvider> glVehicleBillingListRepositoryProvider;

  /**
   * The two repository providers have different types, so mixing up their order here or in
   * create() fails to compile rather than silently swapping them.
   */
  public RepositoryModule_ProvideVehicleBillingListRepositoryFactory(RepositoryModule module, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<VehicleBillingListRepositoryProvider> vehicleBillingListRepositoryProvider, Provider<GLVehicleBillingListRepositoryProvider> glVehicleBillingListRepositoryProvider) {
    this.module = module;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleBillingListRepositoryProvider = vehicleBillingListRepositoryProvider;
    this.glVehicleBillingListRepositoryProvider = glVehicleBillingListRepositoryProvider;
  }

  @Override
  public IVehicleBillingListRepository get() {
    // Both the regular and the GL billing providers are resolved on every call, whichever one the
    // module returns, because Java evaluates all arguments before calling.
    return provideVehicleBillingListRepository(module, buildConfigManagerProvider.get(), vehicleBillingListRepositoryProvider.get(), glVehicleBillingListRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideVehicleBillingListRepositoryFactory create(RepositoryModule module, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<VehicleBillingListRepositoryProvider> vehicleBillingListRepositoryProvider, Provider<GLVehicleBillingListRepositoryProvider> glVehicleBillingListRepositoryProvider) {
    return new RepositoryModule_ProvideVehicleBillingListRepositoryFactory(module, buildConfigManagerProvider, vehicleBillingListRepositoryProvider, glVehicleBillingListRepositoryProvider);
  }

  /**
   * Uses none of the fields, so callers pass all three inputs themselves.
   */
  public static IVehicleBillingListRepository provideVehicleBillingListRepository(
      RepositoryModule instance, BuildConfigManager buildConfigManager,
      VehicleBillingListRepositoryProvider vehicleBillingListRepositoryProvider,
      GLVehicleBillingListRepositoryProvider glVehicleBillingListRepositoryProvider) {
    // The module's answer is checked for null here, so a null from the module becomes an exception
    // thrown out of get().
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleBillingListRepository(buildConfigManager, vehicleBillingListRepositoryProvider, glVehicleBillingListRepositoryProvider));
  }
}
