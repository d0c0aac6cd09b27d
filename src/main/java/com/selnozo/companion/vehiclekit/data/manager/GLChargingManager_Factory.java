/*
 * Dagger factory for GLChargingManager, built from the vehicle manager, the vehicle component
 * manager, the charging-session use case and the build-config manager. get() resolves all four
 * providers in constructor order and passes the results to newInstance, which calls the
 * constructor. The factory keeps nothing but the providers, so each get() on the bare factory
 * yields a new manager.
 */
package com.selnozo.companion.vehiclekit.data.manager;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingCurrentSessionUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GLChargingManager_Factory implements Factory<GLChargingManager> {
  /**
   * Providers are stored unresolved; each dependency is fetched only when get() runs, once per
   * call.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<GLGetChargingCurrentSessionUseCase> chargingSessionUseCaseProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public GLChargingManager_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<GLGetChargingCurrentSessionUseCase> chargingSessionUseCaseProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.chargingSessionUseCaseProvider = chargingSessionUseCaseProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public GLChargingManager get() {
    // Each call resolves all four providers afresh; if any provider throws, the exception
    // propagates and no manager is built.
    return newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), chargingSessionUseCaseProvider.get(), buildConfigManagerProvider.get());
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static GLChargingManager_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<GLGetChargingCurrentSessionUseCase> chargingSessionUseCaseProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new GLChargingManager_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, chargingSessionUseCaseProvider, buildConfigManagerProvider);
  }

  /**
   * Direct construction path that bypasses the providers entirely.
   */
  public static GLChargingManager newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager,
      GLGetChargingCurrentSessionUseCase chargingSessionUseCase,
      BuildConfigManager buildConfigManager) {
    return new GLChargingManager(vehicleManager, vehicleComponentManager, chargingSessionUseCase, buildConfigManager);
  }
}
