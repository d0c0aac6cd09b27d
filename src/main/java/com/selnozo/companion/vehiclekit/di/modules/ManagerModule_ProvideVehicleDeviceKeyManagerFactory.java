/*
 * A Dagger factory for IVehicleDeviceKeyManager: get() takes a VehicleDeviceKeyManager from its
 * provider and passes it, with the stored ManagerModule, to the static method, which calls the
 * module and turns a null result into an exception. The factory keeps no instance between calls.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager;
import com.selnozo.companion.vehiclekit.data.manager.VehicleDeviceKeyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier and scope metadata mark this binding as unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideVehicleDeviceKeyManagerFactory implements Factory<IVehicleDeviceKeyManager> {
  /**
   * Kept because the module method is an instance method, so the static call needs a receiver.
   */
  private final ManagerModule module;

  private final Provider<VehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider;

  public ManagerModule_ProvideVehicleDeviceKeyManagerFactory(ManagerModule module, Provider<VehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider) {
    this.module = module;
    this.vehicleDeviceKeyManagerProvider = vehicleDeviceKeyManagerProvider;
  }

  public static ManagerModule_ProvideVehicleDeviceKeyManagerFactory create(ManagerModule module, Provider<VehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider) {
    return new ManagerModule_ProvideVehicleDeviceKeyManagerFactory(module, vehicleDeviceKeyManagerProvider);
  }

  /**
   * Named provideVehicleResourceManager, yet it calls provideVehicleDeviceKeyManager and returns
   * IVehicleDeviceKeyManager. Keep this call in step if the module method is renamed.
   */
  public static IVehicleDeviceKeyManager provideVehicleDeviceKeyManager(ManagerModule instance,
      VehicleDeviceKeyManager vehicleDeviceKeyManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleDeviceKeyManager(vehicleDeviceKeyManager));
  }

  /**
   * Asks the provider on every call, and nothing is stored here.
   */
  @Override
  public IVehicleDeviceKeyManager get() {
    return provideVehicleDeviceKeyManager(module, vehicleDeviceKeyManagerProvider.get());
  }
}
