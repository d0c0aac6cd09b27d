/*
 * Dagger factory for CheckSotaFeatureUseCase, which needs both an IRemoteConfigManager and an
 * IVehicleManager. get pulls one value from each provider and passes both to newInstance, so each
 * call returns a new use case. create wraps the two providers, and newInstance builds a use case
 * straight from instances that are passed in.
 */
package com.selnozo.companion.feature.shopping.domain.usecase;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckSotaFeatureUseCase_Factory implements Factory<CheckSotaFeatureUseCase> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  public CheckSotaFeatureUseCase_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public CheckSotaFeatureUseCase get() {
    // The providers are called in parameter order, remote config first and then the vehicle
    // manager; nothing is cached between calls.
    return newInstance(remoteConfigManagerProvider.get(), vehicleManagerProvider.get());
  }

  public static CheckSotaFeatureUseCase_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    return new CheckSotaFeatureUseCase_Factory(remoteConfigManagerProvider, vehicleManagerProvider);
  }

  public static CheckSotaFeatureUseCase newInstance(IRemoteConfigManager remoteConfigManager,
      IVehicleManager vehicleManager) {
    // The argument order must match the CheckSotaFeatureUseCase constructor.
    return new CheckSotaFeatureUseCase(remoteConfigManager, vehicleManager);
  }
}
