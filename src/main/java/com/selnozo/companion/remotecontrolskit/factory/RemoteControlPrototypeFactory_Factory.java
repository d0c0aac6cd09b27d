/*
 * Builds RemoteControlPrototypeFactory objects for Dagger. get() asks the stored provider for an
 * IVehicleManager on every call and passes it to newInstance, so each call returns a new
 * RemoteControlPrototypeFactory.
 */
package com.selnozo.companion.remotecontrolskit.factory;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so no scope is declared for RemoteControlPrototypeFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteControlPrototypeFactory_Factory implements Factory<RemoteControlPrototypeFactory> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  public RemoteControlPrototypeFactory_Factory(Provider<IVehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public RemoteControlPrototypeFactory get() {
    // The provider is read here and not in the constructor, so the vehicle manager is resolved
    // only when an instance is requested.
    return newInstance(vehicleManagerProvider.get());
  }

  public static RemoteControlPrototypeFactory_Factory create(Provider<IVehicleManager> vehicleManagerProvider) {
    return new RemoteControlPrototypeFactory_Factory(vehicleManagerProvider);
  }

  public static RemoteControlPrototypeFactory newInstance(IVehicleManager vehicleManager) {
    return new RemoteControlPrototypeFactory(vehicleManager);
  }
}
