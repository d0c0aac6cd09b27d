/*
 * Builds NotificationRescueVehicleViewModel instances for Dagger. get takes one value from each of
 * four providers, builds the view model from three of them, and then sets the error manager
 * through BaseViewModel_MembersInjector. create and newInstance are static entry points: create
 * wraps providers, and newInstance builds directly from values. Nothing is cached, so every get
 * call returns a new view model.
 */
package com.selnozo.companion.notification.ui.rescure;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRescueVehicleViewModel_Factory implements Factory<NotificationRescueVehicleViewModel> {
  /**
   * The providers are stored and queried on each get rather than at construction, so how long each
   * dependency lives is set by its own provider.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationRescueVehicleViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<RsaRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationRescueVehicleViewModel get() {
    // Providers are queried in argument order: vehicle manager, repository, notification manager.
    // The error manager is queried only after the constructor returns.
    NotificationRescueVehicleViewModel instance = newInstance(vehicleManagerProvider.get(), repositoryProvider.get(), notificationManagerProvider.get());
    // The error manager is set after construction, so the view model's constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Simply wraps the constructor. Calling it twice gives two separate factories.
   */
  public static NotificationRescueVehicleViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<RsaRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationRescueVehicleViewModel_Factory(vehicleManagerProvider, repositoryProvider, notificationManagerProvider, errorManagerProvider);
  }

  /**
   * Takes only the constructor arguments and does not set the error manager. A caller that needs
   * it must inject it separately.
   */
  public static NotificationRescueVehicleViewModel newInstance(IVehicleManager vehicleManager,
      RsaRepository repository, INotificationManager notificationManager) {
    return new NotificationRescueVehicleViewModel(vehicleManager, repository, notificationManager);
  }
}
