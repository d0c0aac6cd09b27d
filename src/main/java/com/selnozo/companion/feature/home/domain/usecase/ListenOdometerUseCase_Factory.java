/*
 * Supplies ListenOdometerUseCase objects to Dagger from two stored providers, the vehicle
 * component manager and the configuration manager. Each get() takes one value from each provider
 * and passes them to newInstance, which calls the use case constructor, so every call produces a
 * new use case.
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
public final class ListenOdometerUseCase_Factory implements Factory<ListenOdometerUseCase> {
  /**
   * Both provider fields are final and set once in the constructor, so the factory never switches
   * sources after it is built.
   */
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  public ListenOdometerUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ListenOdometerUseCase get() {
    // The vehicle component provider is asked before the configuration provider; if the first one
    // throws, the second is not called.
    return newInstance(vehicleComponentManagerProvider.get(), configurationManagerProvider.get());
  }

  public static ListenOdometerUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IConfigurationManager> configurationManagerProvider) {
    return new ListenOdometerUseCase_Factory(vehicleComponentManagerProvider, configurationManagerProvider);
  }

  /**
   * This skips the providers, which lets code that already holds both managers build the use case
   * directly.
   */
  public static ListenOdometerUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager,
      IConfigurationManager configurationManager) {
    return new ListenOdometerUseCase(vehicleComponentManager, configurationManager);
  }
}
