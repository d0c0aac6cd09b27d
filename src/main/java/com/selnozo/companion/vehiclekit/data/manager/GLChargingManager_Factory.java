package com.selnozo.companion.vehiclekit.data.manager;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingCurrentSessionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLChargingManager_Factory implements Factory<GLChargingManager> {
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<GLGetChargingCurrentSessionUseCase> chargingSessionUseCaseProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  @Override
  public GLChargingManager get() {
    return newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), chargingSessionUseCaseProvider.get(), buildConfigManagerProvider.get());
  }

  public static GLChargingManager newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager,
      GLGetChargingCurrentSessionUseCase chargingSessionUseCase,
      BuildConfigManager buildConfigManager) {
    return new GLChargingManager(vehicleManager, vehicleComponentManager, chargingSessionUseCase, buildConfigManager);
  }
}
