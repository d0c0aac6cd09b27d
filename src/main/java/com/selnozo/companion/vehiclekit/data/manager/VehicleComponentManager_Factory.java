/*
 * Dagger factory for VehicleComponentManager, the widest constructor among these factories, with
 * seven dependencies: the MQTT manager, the vehicle manager, a component DAO, the vehicle
 * repository, the device key manager, a Gson instance and the build-config manager. get() resolves
 * each provider in that order and hands the results to newInstance, which passes them unchanged to
 * the constructor. The Singleton scope metadata records that the binding is scoped. Caching is
 * left to the component, so the factory itself builds a new instance on every get().
 */
package com.selnozo.companion.vehiclekit.data.manager;

import com.google.gson.Gson;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.mqttkit.MQTTManager;
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VehicleComponentManager_Factory implements Factory<VehicleComponentManager> {
  private final Provider<MQTTManager> mqttManagerProvider;

  /**
   * IVehicleManager is also a dependency of the GL charging, device key and FOTA-related factories
   * in this package.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleComponentDao> daoProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  /**
   * The device key manager itself depends on VehicleComponentDao and IVehicleManager, as
   * VehicleDeviceKeyManager_Factory shows.
   */
  private final Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public VehicleComponentManager_Factory(Provider<MQTTManager> mqttManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleComponentDao> daoProvider, Provider<VehicleRepository> repositoryProvider, Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider, Provider<Gson> gsonProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.mqttManagerProvider = mqttManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceKeyManagerProvider = deviceKeyManagerProvider;
    this.gsonProvider = gsonProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public VehicleComponentManager get() {
    // All seven providers are resolved on every call, in the constructor's parameter order.
    return newInstance(mqttManagerProvider.get(), vehicleManagerProvider.get(), daoProvider.get(), repositoryProvider.get(), deviceKeyManagerProvider.get(), gsonProvider.get(), buildConfigManagerProvider.get());
  }

  public static VehicleComponentManager_Factory create(Provider<MQTTManager> mqttManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleComponentDao> daoProvider, Provider<VehicleRepository> repositoryProvider, Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider, Provider<Gson> gsonProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new VehicleComponentManager_Factory(mqttManagerProvider, vehicleManagerProvider, daoProvider, repositoryProvider, deviceKeyManagerProvider, gsonProvider, buildConfigManagerProvider);
  }

  public static VehicleComponentManager newInstance(MQTTManager mqttManager,
      IVehicleManager vehicleManager, VehicleComponentDao dao, VehicleRepository repository,
      IVehicleDeviceKeyManager deviceKeyManager, Gson gson,
      BuildConfigManager buildConfigManager) {
    return new VehicleComponentManager(mqttManager, vehicleManager, dao, repository, deviceKeyManager, gson, buildConfigManager);
  }
}
