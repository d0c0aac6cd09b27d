/*
 * Creates VehicleInfoRepositoryImpl for dependency injection from four providers: a vehicle
 * component manager, a vehicle manager, a vehicle repository and a notification manager. get
 * resolves each provider once per call and passes the values to newInstance, which calls the
 * constructor. create builds the factory from the same four providers.
 */
package com.selnozo.companionapp.submodule.chargingImpl;

import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope named here tells the component to cache the result. This factory still
 * builds a new repository on every get, so a single shared instance depends on the component
 * wrapping it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VehicleInfoRepositoryImpl_Factory implements Factory<VehicleInfoRepositoryImpl> {
  private final Provider<IVehicleComponentManager> componentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * Providers are held unresolved, so none of the four dependencies is created until get runs.
   */
  public VehicleInfoRepositoryImpl_Factory(Provider<IVehicleComponentManager> componentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider) {
    this.componentManagerProvider = componentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public VehicleInfoRepositoryImpl get() {
    // The argument order must mirror the constructor's four parameters.
    return newInstance(componentManagerProvider.get(), vehicleManagerProvider.get(), repositoryProvider.get(), notificationManagerProvider.get());
  }

  public static VehicleInfoRepositoryImpl_Factory create(Provider<IVehicleComponentManager> componentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider) {
    return new VehicleInfoRepositoryImpl_Factory(componentManagerProvider, vehicleManagerProvider, repositoryProvider, notificationManagerProvider);
  }

  /**
   * Builds the repository from already-resolved instances, without the providers; each call yields
   * a new object.
   */
  public static VehicleInfoRepositoryImpl newInstance(IVehicleComponentManager componentManager,
      IVehicleManager vehicleManager, VehicleRepository repository,
      INotificationManager notificationManager) {
    return new VehicleInfoRepositoryImpl(componentManager, vehicleManager, repository, notificationManager);
  }
}
