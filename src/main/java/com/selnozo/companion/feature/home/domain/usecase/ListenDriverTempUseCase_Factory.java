/*
 * Supplies ListenDriverTempUseCase objects to Dagger from three stored providers: vehicle
 * component manager, vehicle manager and configuration manager. Each get() draws one value from
 * every provider and passes them, in that order, to newInstance, which calls the use case
 * constructor. The factory keeps nothing but the providers, so repeated get() calls build repeated
 * instances.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.core.managers.IConfigurationManager;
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
public final class ListenDriverTempUseCase_Factory implements Factory<ListenDriverTempUseCase> {
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  /**
   * The providers are stored without null checks; a null provider surfaces only later, as a
   * NullPointerException when get() calls it.
   */
  public ListenDriverTempUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ListenDriverTempUseCase get() {
    // Java evaluates these arguments left to right, so the vehicle component provider is asked
    // first and the configuration provider last; if one throws, the later providers are not asked
    // and no use case is built.
    return newInstance(vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), configurationManagerProvider.get());
  }

  public static ListenDriverTempUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IConfigurationManager> configurationManagerProvider) {
    return new ListenDriverTempUseCase_Factory(vehicleComponentManagerProvider, vehicleManagerProvider, configurationManagerProvider);
  }

  /**
   * Code that already holds the three managers can call this directly and skip the providers; the
   * argument order must stay in step with the use case constructor.
   */
  public static ListenDriverTempUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      IConfigurationManager configurationManager) {
    return new ListenDriverTempUseCase(vehicleComponentManager, vehicleManager, configurationManager);
  }
}
