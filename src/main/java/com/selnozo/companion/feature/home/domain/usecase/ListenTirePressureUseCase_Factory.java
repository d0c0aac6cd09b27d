/*
 * Supplies ListenTirePressureUseCase objects to Dagger. Two providers, one for the vehicle
 * component manager and one for the configuration manager, are stored once. Each get() draws a
 * value from both and passes them to newInstance, which calls the use case constructor, so each
 * request builds a separate use case.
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
public final class ListenTirePressureUseCase_Factory implements Factory<ListenTirePressureUseCase> {
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  /**
   * The configuration manager is drawn from this provider on every get(), never stored in the
   * factory itself.
   */
  private final Provider<IConfigurationManager> configurationManagerProvider;

  public ListenTirePressureUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ListenTirePressureUseCase get() {
    // The vehicle component provider is asked first; if it throws, the configuration provider is
    // not asked and nothing is built.
    return newInstance(vehicleComponentManagerProvider.get(), configurationManagerProvider.get());
  }

  public static ListenTirePressureUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IConfigurationManager> configurationManagerProvider) {
    return new ListenTirePressureUseCase_Factory(vehicleComponentManagerProvider, configurationManagerProvider);
  }

  /**
   * Code that already holds both managers can call this directly and skip the providers.
   */
  public static ListenTirePressureUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager,
      IConfigurationManager configurationManager) {
    return new ListenTirePressureUseCase(vehicleComponentManager, configurationManager);
  }
}
