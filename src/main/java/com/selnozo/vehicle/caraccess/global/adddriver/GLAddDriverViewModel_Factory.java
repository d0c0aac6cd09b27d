/*
 * Builds GLAddDriverViewModel objects for Dagger. The get method reads each of the four stored
 * providers, builds the view model from three of them through newInstance, and then writes the
 * fourth, the error manager, through BaseViewModel_MembersInjector. Every call to get reads every
 * provider again, so each call returns a new view model. Its dependencies are shared or fresh
 * according to each provider.
 */
package com.selnozo.vehicle.caraccess.global.adddriver;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLAddDriverViewModel_Factory implements Factory<GLAddDriverViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * The providers are stored without checks, so a null provider fails only when get calls it.
   */
  public GLAddDriverViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLAddDriverViewModel get() {
    // The arguments are positional: vehicle manager, vehicle repository, notification manager,
    // matching newInstance's parameter order.
    GLAddDriverViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleRepositoryProvider.get(), notificationManagerProvider.get());
    // This runs only after construction, so the view model's constructor cannot see the error
    // manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the same four providers in the same order.
   */
  public static GLAddDriverViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLAddDriverViewModel_Factory(vehicleManagerProvider, vehicleRepositoryProvider, notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Calls the constructor alone, so a caller that uses only this method gets a view model with no
   * error manager set.
   */
  public static GLAddDriverViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository, INotificationManager notificationManager) {
    return new GLAddDriverViewModel(vehicleManager, vehicleRepository, notificationManager);
  }
}
