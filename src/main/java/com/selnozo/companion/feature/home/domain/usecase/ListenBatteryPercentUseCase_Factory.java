/*
 * Supplies ListenBatteryPercentUseCase objects to Dagger. The constructor, or create, stores one
 * provider of the vehicle component manager. Each get() takes a manager from that provider and
 * hands it to newInstance, which calls the use case constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata carry no values, so this factory does not cache what it builds.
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
    // The factory holds no instance, so each call builds a new use case: two get() calls return
    // two distinct objects.
    return newInstance(vehicleComponentManagerProvider.get());
  }

  public static ListenBatteryPercentUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    return new ListenBatteryPercentUseCase_Factory(vehicleComponentManagerProvider);
  }

  public static ListenBatteryPercentUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager) {
    return new ListenBatteryPercentUseCase(vehicleComponentManager);
  }
}
