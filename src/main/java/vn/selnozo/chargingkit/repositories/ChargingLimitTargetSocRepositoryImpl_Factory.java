package vn.selnozo.chargingkit.repositories;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager;
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingLimitTargetSocRepositoryImpl_Factory implements Factory<ChargingLimitTargetSocRepositoryImpl> {
  private final Provider<VehicleApi> apiProvider;

  private final Provider<BuildConfigManager> managerProvider;

  private final Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider;

  public ChargingLimitTargetSocRepositoryImpl_Factory(Provider<VehicleApi> apiProvider, Provider<BuildConfigManager> managerProvider, Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider) {
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
    this.deviceKeyManagerProvider = deviceKeyManagerProvider;
  }

  @Override
  public ChargingLimitTargetSocRepositoryImpl get() {
    // All three providers are resolved on every call, in constructor order: api, manager,
    // deviceKeyManager.
    return newInstance(apiProvider.get(), managerProvider.get(), deviceKeyManagerProvider.get());
  }

  public static ChargingLimitTargetSocRepositoryImpl_Factory create(Provider<VehicleApi> apiProvider, Provider<BuildConfigManager> managerProvider, Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider) {
    return new ChargingLimitTargetSocRepositoryImpl_Factory(apiProvider, managerProvider, deviceKeyManagerProvider);
  }

  public static ChargingLimitTargetSocRepositoryImpl newInstance(VehicleApi api,
      BuildConfigManager manager, IVehicleDeviceKeyManager deviceKeyManager) {
    return new ChargingLimitTargetSocRepositoryImpl(api, manager, deviceKeyManager);
  }
}
