/*
 * Supplies ListenChargingStatusUseCase objects to Dagger. A provider of the vehicle component
 * manager is stored once, and each get() draws from it and passes the manager through newInstance
 * to the use case constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenChargingStatusUseCase_Factory implements Factory<ListenChargingStatusUseCase> {
  /**
   * The provider decides whether the manager is shared or newly made on each draw; this factory
   * only forwards it.
   */
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  public ListenChargingStatusUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  @Override
  public ListenChargingStatusUseCase get() {
    // The provider is asked again on every call and the result is not kept, so each get() yields a
    // separate use case.
    return newInstance(vehicleComponentManagerProvider.get());
  }

  public static ListenChargingStatusUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    return new ListenChargingStatusUseCase_Factory(vehicleComponentManagerProvider);
  }

  public static ListenChargingStatusUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager) {
    return new ListenChargingStatusUseCase(vehicleComponentManager);
  }
}
