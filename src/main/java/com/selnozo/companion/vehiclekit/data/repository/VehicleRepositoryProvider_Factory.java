/*
 * Builds VehicleRepositoryProvider objects for Dagger from five providers: a vehicle manager, a
 * device-key manager, a VehicleDao, a VehicleApi and a GuestApi. create() or the constructor
 * stores them, get() resolves each one, and newInstance() passes them to the repository
 * constructor in that same order. The annotation records a singleton scope, but this class holds
 * no instance itself, so each get() call builds a new repository.
 */
package com.selnozo.companion.vehiclekit.data.repository;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao;
import com.selnozo.companion.vehiclekit.domain.api.GuestApi;
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleRepositoryProvider_Factory implements Factory<VehicleRepositoryProvider> {
  private final Provider<IVehicleManager> managerProvider;

  private final Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider;

  private final Provider<VehicleDao> daoProvider;

  private final Provider<VehicleApi> apiProvider;

  private final Provider<GuestApi> guestApiProvider;

  public VehicleRepositoryProvider_Factory(Provider<IVehicleManager> managerProvider,
      Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider, Provider<VehicleDao> daoProvider,
      Provider<VehicleApi> apiProvider, Provider<GuestApi> guestApiProvider) {
    this.managerProvider = managerProvider;
    this.deviceKeyManagerProvider = deviceKeyManagerProvider;
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.guestApiProvider = guestApiProvider;
  }

  @Override
  public VehicleRepositoryProvider get() {
    // Resolution order is manager, device-key manager, DAO, VehicleApi, then GuestApi; if one
    // provider throws, the providers after it are never asked.
    return newInstance(managerProvider.get(), deviceKeyManagerProvider.get(), daoProvider.get(), apiProvider.get(), guestApiProvider.get());
  }

  public static VehicleRepositoryProvider_Factory create(Provider<IVehicleManager> managerProvider, Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider, Provider<VehicleDao> daoProvider, Provider<VehicleApi> apiProvider, Provider<GuestApi> guestApiProvider) {
    return new VehicleRepositoryProvider_Factory(managerProvider, deviceKeyManagerProvider, daoProvider, apiProvider, guestApiProvider);
  }

  // Takes ready objects rather than providers, so a caller can build the repository directly. The
  // argument order must follow the repository constructor's parameter list.
  public static VehicleRepositoryProvider newInstance(IVehicleManager manager,
      IVehicleDeviceKeyManager deviceKeyManager, VehicleDao dao, VehicleApi api, GuestApi guestApi) {
    return new VehicleRepositoryProvider(manager, deviceKeyManager, dao, api, guestApi);
  }
}
