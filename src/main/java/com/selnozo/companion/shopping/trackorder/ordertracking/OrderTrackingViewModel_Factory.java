/*
 * Creates OrderTrackingViewModel objects. The constructor stores four providers. get() asks the
 * repository, notification manager and vehicle order manager providers in order, passes the
 * results to newInstance, and then sets the error manager on the result through
 * BaseViewModel_MembersInjector. No instance is kept, so every get() builds a new view model.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IVehicleOrderManager> vehicleOrderManagerProvider;

  /**
   * Never passed to the constructor. It is applied to the instance only after it has been built.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public OrderTrackingViewModel_Factory(Provider<OrderRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleOrderManagerProvider = vehicleOrderManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public OrderTrackingViewModel get() {
    // Arguments are evaluated left to right. If any provider throws, no view model is returned and
    // the error manager is not requested.
    OrderTrackingViewModel instance = newInstance(repositoryProvider.get(), notificationManagerProvider.get(), vehicleOrderManagerProvider.get());
    // Runs after construction, so the view model's constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without calling any of them. Resolution happens only when get()
   * runs.
   */
  public static OrderTrackingViewModel_Factory create(Provider<OrderRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new OrderTrackingViewModel_Factory(repositoryProvider, notificationManagerProvider, vehicleOrderManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from explicit dependencies. An instance made only here has no error
   * manager.
   */
  public static OrderTrackingViewModel newInstance(OrderRepository repository,
      INotificationManager notificationManager, IVehicleOrderManager vehicleOrderManager) {
    return new OrderTrackingViewModel(repository, notificationManager, vehicleOrderManager);
  }
}
