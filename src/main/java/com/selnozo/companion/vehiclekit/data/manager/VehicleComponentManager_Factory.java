package com.selnozo.companion.vehiclekit.data.manager;

import com.google.gson.Gson;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.mqttkit.MQTTManager;
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleComponentManager_Factory implements Factory<VehicleComponentManager> {
  private Provider<MQTTManager> mqttManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<VehicleComponentDao> daoProvider;

  private Provider<VehicleRepository> repositoryProvider;

  private Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  @Override
  public VehicleComponentManager get() {
    return newInstance(mqttManagerProvider.get(), vehicleManagerProvider.get(), daoProvider.get(), repositoryProvider.get(), deviceKeyManagerProvider.get(), gsonProvider.get(), buildConfigManagerProvider.get());
  }

  public static VehicleComponentManager newInstance(MQTTManager mqttManager,
      IVehicleManager vehicleManager, VehicleComponentDao dao, VehicleRepository repository,
      IVehicleDeviceKeyManager deviceKeyManager, Gson gson,
      BuildConfigManager buildConfigManager) {
    return new VehicleComponentManager(mqttManager, vehicleManager, dao, repository, deviceKeyManager, gson, buildConfigManager);
  }
}
