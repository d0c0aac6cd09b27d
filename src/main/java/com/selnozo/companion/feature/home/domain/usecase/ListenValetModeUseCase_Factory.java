/*
 * Supplies ListenValetModeUseCase objects to Dagger. A single provider of the vehicle component
 * manager is stored, and each get() draws from it and passes the manager to newInstance, which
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
public final class ListenValetModeUseCase_Factory implements Factory<ListenValetModeUseCase> {
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  /**
   * The provider is stored as given with no null check; a null provider fails only when get()
   * calls it.
   */
  public ListenValetModeUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  @Override
  public ListenValetModeUseCase get() {
    // Nothing is cached, so every get() call builds a separate use case.
    return newInstance(vehicleComponentManagerProvider.get());
  }

  public static ListenValetModeUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    return new ListenValetModeUseCase_Factory(vehicleComponentManagerProvider);
  }

  public static ListenValetModeUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager) {
    return new ListenValetModeUseCase(vehicleComponentManager);
  }
}
