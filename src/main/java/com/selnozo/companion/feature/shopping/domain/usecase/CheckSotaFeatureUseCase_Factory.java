package com.selnozo.companion.feature.shopping.domain.usecase;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckSotaFeatureUseCase_Factory implements Factory<CheckSotaFeatureUseCase> {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  @Override
  public CheckSotaFeatureUseCase get() {
    // Arguments follow constructor order: remote config manager first, then vehicle manager. Both
    // are resolved on each call.
    return newInstance(remoteConfigManagerProvider.get(), vehicleManagerProvider.get());
  }

  public static CheckSotaFeatureUseCase newInstance(IRemoteConfigManager remoteConfigManager,
      IVehicleManager vehicleManager) {
    return new CheckSotaFeatureUseCase(remoteConfigManager, vehicleManager);
  }
}
