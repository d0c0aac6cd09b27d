/*
 * Builds NotificationEcallDetailViewModel instances from six providers. get resolves a vehicle
 * repository, a vehicle manager, a notification manager, a build config manager and a HERE map
 * manager. It passes them in that order to newInstance, then sets the error manager on the result
 * through the BaseViewModel members injector. The error manager is therefore the only one of the
 * six dependencies not available while the constructor runs. create is a static wrapper around the
 * constructor.
 */
package com.selnozo.companion.notification.ui.ecall;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationEcallDetailViewModel_Factory implements Factory<NotificationEcallDetailViewModel> {
  // Each field is a provider rather than a value, so nothing is resolved when the factory is
  // built, only when get runs.
  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // Stores all six providers unchanged; the error manager provider is kept apart because it is
  // used only after construction.
  public NotificationEcallDetailViewModel_Factory(Provider<VehicleRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationEcallDetailViewModel get() {
    // Arguments follow the newInstance parameter list, repository first and HERE manager last, and
    // each provider is asked again on every get.
    NotificationEcallDetailViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), notificationManagerProvider.get(), buildConfigManagerProvider.get(), hereManagerProvider.get());
    // Runs only after the constructor has returned, so the view model's constructor cannot rely on
    // the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationEcallDetailViewModel_Factory create(Provider<VehicleRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationEcallDetailViewModel_Factory(repositoryProvider, vehicleManagerProvider, notificationManagerProvider, buildConfigManagerProvider, hereManagerProvider, errorManagerProvider);
  }

  // Creates the view model from five ready instances and leaves out the error manager, which stays
  // unset unless assigned afterwards.
  public static NotificationEcallDetailViewModel newInstance(VehicleRepository repository,
      IVehicleManager vehicleManager, INotificationManager notificationManager,
      BuildConfigManager buildConfigManager, HEREManager hereManager) {
    return new NotificationEcallDetailViewModel(repository, vehicleManager, notificationManager, buildConfigManager, hereManager);
  }
}
