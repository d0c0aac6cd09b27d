/*
 * Builds NotificationECallCancelViewModel instances from four providers. get takes a notification
 * manager, a vehicle manager and an RsaRepository from their providers and passes them to the
 * constructor through newInstance. It then sets the base view model's error manager through
 * BaseViewModel_MembersInjector. Every get call asks each provider again, so whether instances are
 * shared depends on how the providers are scoped.
 */
package com.selnozo.companion.notification.ui.ecall.cancel;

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
public final class NotificationECallCancelViewModel_Factory implements Factory<NotificationECallCancelViewModel> {
  private final Provider<INotificationManager> managerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationECallCancelViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RsaRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationECallCancelViewModel get() {
    // Constructor dependencies are resolved first. The error manager can only be set once the
    // object exists, because it is injected as a member.
    NotificationECallCancelViewModel model = newInstance(managerProvider.get(), vehicleManagerProvider.get(),
        repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(model, errorManagerProvider.get());
    return model;
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static NotificationECallCancelViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RsaRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationECallCancelViewModel_Factory(managerProvider, vehicleManagerProvider, repositoryProvider, errorManagerProvider);
  }

  /**
   * Calls the constructor without member injection, so a model built here has no error manager
   * set.
   */
  public static NotificationECallCancelViewModel newInstance(INotificationManager manager,
      IVehicleManager vehicleManager, RsaRepository repository) {
    return new NotificationECallCancelViewModel(manager, vehicleManager, repository);
  }
}
