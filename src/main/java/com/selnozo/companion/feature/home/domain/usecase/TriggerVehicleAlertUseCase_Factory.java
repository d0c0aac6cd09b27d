/*
 * Supplies TriggerVehicleAlertUseCase objects to Dagger from three stored providers: vehicle
 * component manager, vehicle manager and telltales repository. Each get() draws one value from
 * every provider, in that order, and passes them to newInstance, which calls the use case
 * constructor. The factory holds no built instance, so each get() returns a fresh use case.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository;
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
public final class TriggerVehicleAlertUseCase_Factory implements Factory<TriggerVehicleAlertUseCase> {
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * This provider yields the concrete TelltalesRepository class from the services kit package,
   * unlike the two vehicle managers, which are interface types.
   */
  private final Provider<TelltalesRepository> telltalesRepositoryProvider;

  /**
   * Construction only stores the providers; none of them runs until get(), so creating the factory
   * builds no managers or repository.
   */
  public TriggerVehicleAlertUseCase_Factory(
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<TelltalesRepository> telltalesRepositoryProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.telltalesRepositoryProvider = telltalesRepositoryProvider;
  }

  @Override
  public TriggerVehicleAlertUseCase get() {
    // Arguments are evaluated left to right: vehicle component manager, then vehicle manager, then
    // telltales repository; an exception from one leaves the later providers unasked and no use
    // case built.
    return newInstance(vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), telltalesRepositoryProvider.get());
  }

  public static TriggerVehicleAlertUseCase_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<TelltalesRepository> telltalesRepositoryProvider) {
    return new TriggerVehicleAlertUseCase_Factory(vehicleComponentManagerProvider, vehicleManagerProvider, telltalesRepositoryProvider);
  }

  /**
   * Code that already has all three dependencies can build the use case directly here; parameter
   * order follows the use case constructor.
   */
  public static TriggerVehicleAlertUseCase newInstance(
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      TelltalesRepository telltalesRepository) {
    return new TriggerVehicleAlertUseCase(vehicleComponentManager, vehicleManager, telltalesRepository);
  }
}
