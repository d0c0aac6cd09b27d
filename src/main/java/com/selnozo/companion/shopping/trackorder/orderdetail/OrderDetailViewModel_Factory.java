/*
 * Creates OrderDetailViewModel objects. The constructor stores five providers. get() asks the
 * repository, notification manager, vehicle order manager and build config manager providers in
 * that order, passes the results to newInstance, and then gives the error manager to
 * BaseViewModel_MembersInjector on the finished object. Nothing is cached, so each get() builds a
 * new view model and calls each provider once.
 */
package com.selnozo.companion.shopping.trackorder.orderdetail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IVehicleOrderManager> vehicleOrderManagerProvider;

  /**
   * Requested as the concrete BuildConfigManager class, while the other managers come in through
   * interfaces.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Used only after construction and never passed to the OrderDetailViewModel constructor.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public OrderDetailViewModel_Factory(Provider<OrderRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleOrderManagerProvider = vehicleOrderManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Providers are called from left to right. If one throws, no view model is returned and the
    // error manager provider is never asked.
    OrderDetailViewModel instance = newInstance(repositoryProvider.get(), notificationManagerProvider.get(), vehicleOrderManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs after the constructor has returned, so code in the view model's constructor or
    // initializers cannot rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers without calling them, so dependencies are resolved later, on
   * each get().
   */
  public static OrderDetailViewModel_Factory create(Provider<OrderRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new OrderDetailViewModel_Factory(repositoryProvider, notificationManagerProvider, vehicleOrderManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from explicit dependencies. An instance made only here has no error
   * manager set.
   */
  public static OrderDetailViewModel newInstance(OrderRepository repository,
      INotificationManager notificationManager, IVehicleOrderManager vehicleOrderManager,
      BuildConfigManager buildConfigManager) {
    return new OrderDetailViewModel(repository, notificationManager, vehicleOrderManager, buildConfigManager);
  }
}
