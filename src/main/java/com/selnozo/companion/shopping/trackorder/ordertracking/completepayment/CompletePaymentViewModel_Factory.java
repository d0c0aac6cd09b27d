/*
 * Builds CompletePaymentViewModel objects. get() resolves the order repository Provider,
 * constructs the view model through newInstance, then sets the error manager via
 * BaseViewModel_MembersInjector before returning it. A new view model is created on each get()
 * call.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletePaymentViewModel_Factory implements Factory<CompletePaymentViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores both Providers without calling them; they are read only when get() builds a view model.
   */
  public CompletePaymentViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CompletePaymentViewModel get() {
    // The constructor runs first and the field is set second, so the error manager is not
    // available during construction.
    CompletePaymentViewModel instance = newInstance(orderRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor with the same two Providers.
   */
  public static CompletePaymentViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CompletePaymentViewModel_Factory(orderRepositoryProvider, errorManagerProvider);
  }

  /**
   * Leaves the error manager unset; only get() injects it.
   */
  public static CompletePaymentViewModel newInstance(OrderRepository orderRepository) {
    return new CompletePaymentViewModel(orderRepository);
  }
}
