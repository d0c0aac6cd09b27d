package vn.selnozo.chargingkit.repositories;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager;
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingLimitTargetSocRepositoryImpl_Factory implements Factory<ChargingLimitTargetSocRepositoryImpl> {
  private Provider<VehicleApi> apiProvider;

  private Provider<BuildConfigManager> managerProvider;

  private Provider<IVehicleDeviceKeyManager> deviceKeyManagerProvider;

  @Override
  public ChargingLimitTargetSocRepositoryImpl get() {
    // All three providers are resolved on every call, in constructor order: api, manager,
    // deviceKeyManager.
    return newInstance(apiProvider.get(), managerProvider.get(), deviceKeyManagerProvider.get());
  }

  public static ChargingLimitTargetSocRepositoryImpl newInstance(VehicleApi api,
      BuildConfigManager manager, IVehicleDeviceKeyManager deviceKeyManager) {
    return new ChargingLimitTargetSocRepositoryImpl(api, manager, deviceKeyManager);
  }
}
