/*
 * Builds VehicleRepositoryProviderStub from five dependencies: a vehicle manager, a device key
 * manager, a VehicleDao, a VehicleApi and a GuestApi. Each get call asks every provider for a
 * value and constructs a new repository stub. The factory keeps no state other than its providers.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleRepositoryProviderStub_Factory implements Factory<VehicleRepositoryProviderStub> {
  private final Provider<IVehicleManager> managerProvider;

  private final Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider;

  private final Provider<VehicleDao> daoProvider;

  private final Provider<VehicleApi> apiProvider;

  private final Provider<GuestApi> guestApiProvider;

  public VehicleRepositoryProviderStub_Factory(Provider<IVehicleManager> managerProvider,
      Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider, Provider<VehicleDao> daoProvider,
      Provider<VehicleApi> apiProvider, Provider<GuestApi> guestApiProvider) {
    this.managerProvider = managerProvider;
    this.deviceKeyManagerProvider = deviceKeyManagerProvider;
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.guestApiProvider = guestApiProvider;
  }

  @Override
  public VehicleRepositoryProviderStub get() {
    // Provider values are read in the same order as the constructor parameters. Reordering the
    // constructor means reordering both this call and newInstance.
    return newInstance(managerProvider.get(), deviceKeyManagerProvider.get(), daoProvider.get(), apiProvider.get(), guestApiProvider.get());
  }

  public static VehicleRepositoryProviderStub_Factory create(Provider<IVehicleManager> managerProvider, Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider, Provider<VehicleDao> daoProvider, Provider<VehicleApi> apiProvider, Provider<GuestApi> guestApiProvider) {
    return new VehicleRepositoryProviderStub_Factory(managerProvider, deviceKeyManagerProvider, daoProvider, apiProvider, guestApiProvider);
  }

  // Direct construction path with no providers involved. It does nothing beyond calling the
  // constructor.
  public static VehicleRepositoryProviderStub newInstance(IVehicleManager manager,
      IVehicleDeviceKeyManager deviceKeyManager, VehicleDao dao, VehicleApi api,
      GuestApi guestApi) {
    return new VehicleRepositoryProviderStub(manager, deviceKeyManager, dao, api, guestApi);
  }
}
