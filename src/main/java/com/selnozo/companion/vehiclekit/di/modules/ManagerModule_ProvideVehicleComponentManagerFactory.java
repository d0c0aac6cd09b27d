/*
 * Binds IVehicleComponentManager by passing a concrete VehicleComponentManager to
 * ManagerModule.provideVehicleComponentManager. Nothing is resolved at construction. get() fetches
 * the concrete manager from its provider, calls the module, and enforces a non-null result. create
 * and the constructor are equivalent ways to build the factory.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.VehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideVehicleComponentManagerFactory implements Factory<IVehicleComponentManager> {
  private final ManagerModule module;

  /**
   * Provider of the concrete implementation that the module receives; it is read once on each
   * get() call.
   */
  private final Provider<VehicleComponentManager> vehicleComponentManagerProvider;

  public ManagerModule_ProvideVehicleComponentManagerFactory(ManagerModule module, Provider<VehicleComponentManager> vehicleComponentManagerProvider) {
    this.module = module;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  public static ManagerModule_ProvideVehicleComponentManagerFactory create(ManagerModule module, Provider<VehicleComponentManager> vehicleComponentManagerProvider) {
    return new ManagerModule_ProvideVehicleComponentManagerFactory(module, vehicleComponentManagerProvider);
  }

  public static IVehicleComponentManager provideVehicleComponentManager(ManagerModule instance,
      VehicleComponentManager vehicleComponentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleComponentManager(vehicleComponentManager));
  }

  @Override
  public IVehicleComponentManager get() {
    // No caching: two get() calls fetch the concrete manager twice and call the module twice.
    return provideVehicleComponentManager(module, vehicleComponentManagerProvider.get());
  }
}
