/*
 * Builds VehicleInfoManager from a single IVehicleManager dependency. The Singleton scope metadata
 * marks the type so that the component keeps the first manager get() returns.
 */
package com.selnozo.companionapp.manager;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VehicleInfoManager_Factory implements Factory<VehicleInfoManager> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  public VehicleInfoManager_Factory(Provider<IVehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public VehicleInfoManager get() {
    // Reads the provider anew on each call; any caching belongs to the component, not to this
    // class.
    return newInstance(vehicleManagerProvider.get());
  }

  public static VehicleInfoManager_Factory create(Provider<IVehicleManager> vehicleManagerProvider) {
    return new VehicleInfoManager_Factory(vehicleManagerProvider);
  }

  // This bypasses the provider for callers that already hold an IVehicleManager.
  public static VehicleInfoManager newInstance(IVehicleManager vehicleManager) {
    return new VehicleInfoManager(vehicleManager);
  }
}
