package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ListenBatteryPercentUseCase with its only dependency, the vehicle component manager.
 * get() keeps no instance, so each call returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenBatteryPercentUseCase_Factory implements Factory<ListenBatteryPercentUseCase> {
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  public ListenBatteryPercentUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  @Override
  public ListenBatteryPercentUseCase get() {
    return newInstance(vehicleComponentManagerProvider.get());
  }

  /**
   * Static entry that skips the provider, so a caller can pass in a manager it already holds.
   */
  public static ListenBatteryPercentUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager) {
    return new ListenBatteryPercentUseCase(vehicleComponentManager);
  }
}
