/*
 * Supplies ListenRemainingDistanceUseCase objects to Dagger. The constructor, or create, stores
 * providers for the vehicle component manager and the configuration manager. Each get() draws from
 * both and passes the two managers to newInstance, which calls the use case constructor without
 * caching the result.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.managers.IConfigurationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenRemainingDistanceUseCase_Factory implements Factory<ListenRemainingDistanceUseCase> {
  /**
   * Whether this provider returns one shared manager or a new one on each draw is set by the
   * provider, not by this factory.
   */
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  public ListenRemainingDistanceUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ListenRemainingDistanceUseCase get() {
    // Argument order is vehicle component manager, then configuration manager, matching
    // newInstance; two get() calls make two use cases.
    return newInstance(vehicleComponentManagerProvider.get(), configurationManagerProvider.get());
  }

  public static ListenRemainingDistanceUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IConfigurationManager> configurationManagerProvider) {
    return new ListenRemainingDistanceUseCase_Factory(vehicleComponentManagerProvider, configurationManagerProvider);
  }

  /**
   * newInstance is static and keeps no state, so it can be called without any factory object.
   */
  public static ListenRemainingDistanceUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager,
      IConfigurationManager configurationManager) {
    return new ListenRemainingDistanceUseCase(vehicleComponentManager, configurationManager);
  }
}
