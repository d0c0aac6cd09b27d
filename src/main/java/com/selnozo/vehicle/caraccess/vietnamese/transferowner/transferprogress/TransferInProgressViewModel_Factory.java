/*
 * Builds TransferInProgressViewModel in two phases. The constructor takes the vehicle manager, the
 * vehicle repository and the notification manager; the error manager and the billing repository
 * are then set as fields. get() asks all five providers on every call, so each call yields a new
 * view model. create only wraps providers into a factory, and newInstance only runs the
 * constructor step.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransferInProgressViewModel_Factory implements Factory<TransferInProgressViewModel> {
  private final Provider<IVehicleManager> managerProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  private final Provider<IVehicleBillingListRepository> billingRepositoryProvider;

  public TransferInProgressViewModel_Factory(Provider<IVehicleManager> managerProvider,
      Provider<VehicleRepository> repositoryProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<IErrorManager> errorManagerProvider,
      Provider<IVehicleBillingListRepository> billingRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public TransferInProgressViewModel get() {
    // Only the three constructor dependencies go in here; the two field-injected members stay
    // unset until the next two lines run.
    TransferInProgressViewModel instance = newInstance(managerProvider.get(), repositoryProvider.get(), notificationManagerProvider.get());
    // The error manager field is declared on the base view model, so the base class's injector
    // sets it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    // Because this runs after construction, the view model's constructor cannot use
    // billingRepository.
    TransferInProgressViewModel_MembersInjector.injectBillingRepository(instance, billingRepositoryProvider.get());
    return instance;
  }

  public static TransferInProgressViewModel_Factory create(Provider<IVehicleManager> managerProvider, Provider<VehicleRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IErrorManager> errorManagerProvider, Provider<IVehicleBillingListRepository> billingRepositoryProvider) {
    return new TransferInProgressViewModel_Factory(managerProvider, repositoryProvider, notificationManagerProvider, errorManagerProvider, billingRepositoryProvider);
  }

  public static TransferInProgressViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository, INotificationManager notificationManager) {
    // A view model made only through newInstance has neither the error manager nor the billing
    // repository set.
    return new TransferInProgressViewModel(vehicleManager, vehicleRepository, notificationManager);
  }
}
