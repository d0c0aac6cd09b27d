/*
 * Supplies ListenVehicleStatusTextUseCase objects to Dagger. One provider of the vehicle component
 * manager is stored, and each get() draws a manager from it and passes it to newInstance, which
 * calls the use case constructor.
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
public final class ListenVehicleStatusTextUseCase_Factory implements Factory<ListenVehicleStatusTextUseCase> {
  /**
   * Whether this provider yields one shared manager or a new one on each draw is decided outside
   * this factory.
   */
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  public ListenVehicleStatusTextUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  @Override
  public ListenVehicleStatusTextUseCase get() {
    // The factory caches nothing, so two get() calls produce two distinct use case objects.
    return newInstance(vehicleComponentManagerProvider.get());
  }

  public static ListenVehicleStatusTextUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    return new ListenVehicleStatusTextUseCase_Factory(vehicleComponentManagerProvider);
  }

  public static ListenVehicleStatusTextUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager) {
    return new ListenVehicleStatusTextUseCase(vehicleComponentManager);
  }
}
