package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager;
import com.selnozo.companion.vehiclekit.data.manager.VehicleDeviceKeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideVehicleResourceManagerFactory implements Factory<IVehicleDeviceKeyManager> {
  private ManagerModule module;

  private Provider<VehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider;

  /**
   * Named provideVehicleResourceManager, yet it calls provideVehicleDeviceKeyManager and returns
   * IVehicleDeviceKeyManager. Keep this call in step if the module method is renamed.
   */
  public static IVehicleDeviceKeyManager provideVehicleResourceManager(ManagerModule instance,
      VehicleDeviceKeyManager vehicleDeviceKeyManager) {
    return (IVehicleDeviceKeyManager) Preconditions.checkNotNullFromProvides(instance.provideVehicleDeviceKeyManager(vehicleDeviceKeyManager));
  }

  /**
   * Asks the provider on every call, and nothing is stored here.
   */
  @Override
  public IVehicleDeviceKeyManager get() {
    return provideVehicleResourceManager(module, vehicleDeviceKeyManagerProvider.get());
  }
}
