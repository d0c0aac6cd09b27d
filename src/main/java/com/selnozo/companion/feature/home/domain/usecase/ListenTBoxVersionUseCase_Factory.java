/*
 * Supplies ListenTBoxVersionUseCase objects to Dagger from three stored providers: vehicle
 * manager, remote config manager and vehicle component manager. Each get() asks every provider
 * once, in that order, and hands the results to newInstance, which calls the use case constructor.
 * No instance is kept, so the factory builds a new use case on each request.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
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
public final class ListenTBoxVersionUseCase_Factory implements Factory<ListenTBoxVersionUseCase> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * This provider yields the remote config manager type, which comes from a different package from
   * the two vehicle managers.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  /**
   * Nothing is called on the providers here; construction only stores them, so creating the
   * factory has no side effects on the managers.
   */
  public ListenTBoxVersionUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
  }

  @Override
  public ListenTBoxVersionUseCase get() {
    // The vehicle manager provider is asked first and the vehicle component provider last; an
    // exception part way through stops the later providers and no use case is returned.
    return newInstance(vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleComponentManagerProvider.get());
  }

  public static ListenTBoxVersionUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider) {
    return new ListenTBoxVersionUseCase_Factory(vehicleManagerProvider, remoteConfigManagerProvider, vehicleComponentManagerProvider);
  }

  /**
   * The three parameters follow the use case constructor order exactly; swapping two of them would
   * fail to compile, since their types differ.
   */
  public static ListenTBoxVersionUseCase newInstance(IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager,
      IVehicleComponentManager vehicleComponentManager) {
    return new ListenTBoxVersionUseCase(vehicleManager, remoteConfigManager, vehicleComponentManager);
  }
}
