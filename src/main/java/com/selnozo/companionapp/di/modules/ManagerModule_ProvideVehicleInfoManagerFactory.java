/*
 * A Dagger factory that binds VehicleInfoManager to IVehicleInfoManager. create() stores the
 * ManagerModule and a provider of the concrete manager. get() takes one instance from the
 * provider, passes it through the static helper to ManagerModule.provideVehicleInfoManager, and
 * returns the not-null-checked result. The static helper can also be called directly with a ready
 * instance.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IVehicleInfoManager;
import com.selnozo.companionapp.manager.VehicleInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Exposes VehicleInfoManager as IVehicleInfoManager, although the method name speaks of a vehicle
 * switch manager. Each get() call goes through the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideVehicleInfoManagerFactory implements Factory<IVehicleInfoManager> {
  private final ManagerModule module;

  private final Provider<VehicleInfoManager> vehicleInfoManagerProvider;

  public ManagerModule_ProvideVehicleInfoManagerFactory(ManagerModule module, Provider<VehicleInfoManager> vehicleInfoManagerProvider) {
    this.module = module;
    this.vehicleInfoManagerProvider = vehicleInfoManagerProvider;
  }

  @Override
  public IVehicleInfoManager get() {
    // The provider's get() runs on each call, so whether the same VehicleInfoManager comes back
    // depends on the provider's own binding.
    return provideVehicleInfoManager(module, vehicleInfoManagerProvider.get());
  }

  public static ManagerModule_ProvideVehicleInfoManagerFactory create(ManagerModule module, Provider<VehicleInfoManager> vehicleInfoManagerProvider) {
    return new ManagerModule_ProvideVehicleInfoManagerFactory(module, vehicleInfoManagerProvider);
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static IVehicleInfoManager provideVehicleInfoManager(ManagerModule instance,
      VehicleInfoManager vehicleInfoManager) {
    // Throws instead of returning null if the module method gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleInfoManager(vehicleInfoManager));
  }
}
