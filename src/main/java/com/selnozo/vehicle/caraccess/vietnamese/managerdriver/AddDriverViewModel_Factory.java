/*
 * Builds AddDriverViewModel instances for Dagger from six held providers. Each get call asks five
 * of them for constructor arguments, then sets the error manager from the sixth through the base
 * view model's field injector. create wraps the providers in a factory without resolving any of
 * them. newInstance calls the constructor with values already in hand. Construction comes before
 * field injection, so the error manager field is not set while the constructor runs.
 */
package com.selnozo.vehicle.caraccess.vietnamese.managerdriver;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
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
public final class AddDriverViewModel_Factory implements Factory<AddDriverViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * This provider is not passed to the constructor and is read only after construction, to set the
   * base class's error manager field.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public AddDriverViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AddDriverViewModel get() {
    // The argument order must match the constructor: vehicle manager, repository, user manager,
    // biometrics manager, notification manager. Each get call creates a new view model.
    AddDriverViewModel instance = newInstance(vehicleManagerProvider.get(), repositoryProvider.get(), userManagerProvider.get(), biometricsManagerProvider.get(), notificationManagerProvider.get());
    // This step runs after construction. Without it the view model would hold no error manager,
    // because newInstance never sets one.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get runs.
   */
  public static AddDriverViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AddDriverViewModel_Factory(vehicleManagerProvider, repositoryProvider, userManagerProvider, biometricsManagerProvider, notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Callers who use this directly get a view model whose error manager this class has not set.
   */
  public static AddDriverViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository repository, IUserManager userManager, IBiometricsManager biometricsManager,
      INotificationManager notificationManager) {
    return new AddDriverViewModel(vehicleManager, repository, userManager, biometricsManager, notificationManager);
  }
}
