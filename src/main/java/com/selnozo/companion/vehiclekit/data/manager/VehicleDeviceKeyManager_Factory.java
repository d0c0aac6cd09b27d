package com.selnozo.companion.vehiclekit.data.manager;

import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao;
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleDeviceKeyManager_Factory implements Factory<VehicleDeviceKeyManager> {
  private Provider<VehicleComponentDao> daoProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<VehicleApi> apiProvider;

  @Override
  public VehicleDeviceKeyManager get() {
    return newInstance(daoProvider.get(), vehicleManagerProvider.get(), apiProvider.get());
  }

  public static VehicleDeviceKeyManager newInstance(VehicleComponentDao dao,
      IVehicleManager vehicleManager, VehicleApi api) {
    return new VehicleDeviceKeyManager(dao, vehicleManager, api);
  }
}
