/*
 * Maps an OrderRepositoryProvider to the OrderRepository type through
 * RepositoryModule.provideOrderRepository. Each get() first asks its provider for the concrete
 * object, then calls the static helper with the fixed module instance. The helper returns the
 * module's result after a null check.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final RepositoryModule module;

  // Supplies OrderRepositoryProvider, not the stub class, as input to the module method.
  private final Provider<OrderRepositoryProvider> orderRepositoryProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      Provider<OrderRepositoryProvider> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderRepository get() {
    // This factory keeps no result, so each call goes through the provider and the module again.
    return provideOrderRepository(module, orderRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module, Provider<OrderRepositoryProvider> orderRepositoryProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, orderRepositoryProvider);
  }

  public static OrderRepository provideOrderRepository(RepositoryModule instance,
      OrderRepositoryProvider orderRepository) {
    // A null from the module raises a NullPointerException instead of reaching callers of get().
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(orderRepository));
  }
}
