package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IVehicleInfoManager;
import com.selnozo.companionapp.manager.VehicleInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes VehicleInfoManager as IVehicleInfoManager, although the method name speaks of a vehicle
 * switch manager. Each get() call goes through the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideVehicleSwitchManagerFactory implements Factory<IVehicleInfoManager> {
  private ManagerModule module;

  private Provider<VehicleInfoManager> vehicleInfoManagerProvider;

  @Override
  public IVehicleInfoManager get() {
    return proxyProvideVehicleSwitchManager(module, vehicleInfoManagerProvider.get());
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static IVehicleInfoManager proxyProvideVehicleSwitchManager(ManagerModule instance,
      VehicleInfoManager vehicleInfoManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleSwitchManager(vehicleInfoManager));
  }
}
