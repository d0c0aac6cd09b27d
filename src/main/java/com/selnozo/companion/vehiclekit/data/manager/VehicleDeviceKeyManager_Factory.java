/*
 * Dagger factory for VehicleDeviceKeyManager, built from the component DAO, the vehicle manager
 * and the vehicle API. get() resolves those three providers in order and constructs a new manager
 * through newInstance; the factory holds only the providers.
 */
package com.selnozo.companion.vehiclekit.data.manager;

import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao;
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VehicleDeviceKeyManager_Factory implements Factory<VehicleDeviceKeyManager> {
  /**
   * Same DAO type that VehicleComponentManager_Factory takes.
   */
  private final Provider<VehicleComponentDao> daoProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleApi> apiProvider;

  public VehicleDeviceKeyManager_Factory(Provider<VehicleComponentDao> daoProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VehicleDeviceKeyManager get() {
    return newInstance(daoProvider.get(), vehicleManagerProvider.get(), apiProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers stay unresolved until get().
   */
  public static VehicleDeviceKeyManager_Factory create(Provider<VehicleComponentDao> daoProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleApi> apiProvider) {
    return new VehicleDeviceKeyManager_Factory(daoProvider, vehicleManagerProvider, apiProvider);
  }

  /**
   * Builds directly from already-resolved values, skipping the providers.
   */
  public static VehicleDeviceKeyManager newInstance(VehicleComponentDao dao,
      IVehicleManager vehicleManager, VehicleApi api) {
    return new VehicleDeviceKeyManager(dao, vehicleManager, api);
  }
}
