/*
 * Creates GetSafetyDrivingSoftwareReadyUseCase objects from three dependencies: a remote config
 * manager, a vehicle component manager and a vehicle manager. get() reads the providers in that
 * order and passes the values by position to the static newInstance, which calls the constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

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
public final class GetSafetyDrivingSoftwareReadyUseCase_Factory implements Factory<GetSafetyDrivingSoftwareReadyUseCase> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  public GetSafetyDrivingSoftwareReadyUseCase_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public GetSafetyDrivingSoftwareReadyUseCase get() {
    // The remote config manager comes first here, whereas the reservable-vehicles factory takes it
    // second. The types differ, so a misordered call fails to compile. A new use case is built on
    // every call.
    return newInstance(remoteConfigManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get());
  }

  public static GetSafetyDrivingSoftwareReadyUseCase_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    return new GetSafetyDrivingSoftwareReadyUseCase_Factory(remoteConfigManagerProvider, vehicleComponentManagerProvider, vehicleManagerProvider);
  }

  // The static entry point builds the use case from values already in hand, bypassing the
  // providers. It is useful where the three managers are constructed by hand.
  public static GetSafetyDrivingSoftwareReadyUseCase newInstance(
      IRemoteConfigManager remoteConfigManager, IVehicleComponentManager vehicleComponentManager,
      IVehicleManager vehicleManager) {
    return new GetSafetyDrivingSoftwareReadyUseCase(remoteConfigManager, vehicleComponentManager, vehicleManager);
  }
}
