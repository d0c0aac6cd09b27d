package com.selnozo.companion.shopping.trackorder.ordertracking;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  private Provider<OrderRepository> repositoryProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IVehicleOrderManager> vehicleOrderManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public OrderTrackingViewModel get() {
    // Each provider is read on every call, so each get() yields a new view model. The error
    // manager is set only after construction.
    OrderTrackingViewModel instance = newInstance(repositoryProvider.get(), notificationManagerProvider.get(), vehicleOrderManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the view model constructor: repository, notification manager,
   * vehicle order manager.
   */
  public static OrderTrackingViewModel newInstance(OrderRepository repository,
      INotificationManager notificationManager, IVehicleOrderManager vehicleOrderManager) {
    return new OrderTrackingViewModel(repository, notificationManager, vehicleOrderManager);
  }
}
