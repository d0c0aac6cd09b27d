/*
 * Exposes an IVehicleOrderManager by passing a concrete VehicleOrderManager to
 * ManagerModule.provideVehicleOrderManager. The concrete manager comes from a provider resolved on
 * each get(), and the module method decides what is returned under the interface type. The static
 * helper then refuses a null result.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;
import com.selnozo.companion.shoppingKit.manager.VehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagerModule_ProvideVehicleOrderManagerFactory implements Factory<IVehicleOrderManager> {
  // The module is the receiver of provideVehicleOrderManager on every call, so it is kept as a
  // plain reference rather than a provider.
  private final ManagerModule module;

  private final Provider<VehicleOrderManager> vehicleOrderManagerProvider;

  public ManagerModule_ProvideVehicleOrderManagerFactory(ManagerModule module,
      Provider<VehicleOrderManager> vehicleOrderManagerProvider) {
    this.module = module;
    this.vehicleOrderManagerProvider = vehicleOrderManagerProvider;
  }

  @Override
  public IVehicleOrderManager get() {
    // The concrete manager is requested first, so any failure while building it surfaces before
    // the module method runs.
    return provideVehicleOrderManager(module, vehicleOrderManagerProvider.get());
  }

  public static ManagerModule_ProvideVehicleOrderManagerFactory create(ManagerModule module, Provider<VehicleOrderManager> vehicleOrderManagerProvider) {
    return new ManagerModule_ProvideVehicleOrderManagerFactory(module, vehicleOrderManagerProvider);
  }

  public static IVehicleOrderManager provideVehicleOrderManager(ManagerModule instance,
      VehicleOrderManager vehicleOrderManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleOrderManager(vehicleOrderManager));
  }
}
