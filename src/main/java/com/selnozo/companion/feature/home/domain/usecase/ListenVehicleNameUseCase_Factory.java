/*
 * Supplies ListenVehicleNameUseCase objects to Dagger from two stored providers, the vehicle
 * manager and the vehicle component manager. Each get() draws one value from each, in that order,
 * and passes them to newInstance, which calls the use case constructor. The factory keeps no
 * result, so each request builds a new use case.
 */
package com.selnozo.companion.feature.home.domain.usecase;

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
public final class ListenVehicleNameUseCase_Factory implements Factory<ListenVehicleNameUseCase> {
  /**
   * Stored once by the constructor; the vehicle manager is drawn from it on every get().
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  public ListenVehicleNameUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  @Override
  public ListenVehicleNameUseCase get() {
    // The vehicle manager provider is asked before the vehicle component provider; an exception
    // from the first stops the second.
    return newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get());
  }

  public static ListenVehicleNameUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    return new ListenVehicleNameUseCase_Factory(vehicleManagerProvider, vehicleComponentManagerProvider);
  }

  /**
   * This builds the use case straight from two managers, with no provider involved.
   */
  public static ListenVehicleNameUseCase newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager) {
    return new ListenVehicleNameUseCase(vehicleManager, vehicleComponentManager);
  }
}
