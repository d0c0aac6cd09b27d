package com.selnozo.companion.shoppingKit.data.repository;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.corenetwork.config.INetworkConfig;
import com.selnozo.companion.shoppingKit.domain.api.OrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new OrderRepositoryProvider on each get() from an OrderApi, an AppSharedPreference and
 * an INetworkConfig.
 * RepositoryModule_ProvideOrderRepositoryFactory takes this type, not the stub, although both need
 * the same inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRepositoryProvider_Factory implements Factory<OrderRepositoryProvider> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<INetworkConfig> networkConfigProvider;

  public OrderRepositoryProvider_Factory(Provider<OrderApi> orderApiProvider,
      Provider<AppSharedPreference> preferenceProvider, Provider<INetworkConfig> networkConfigProvider) {
    this.orderApiProvider = orderApiProvider;
    this.preferenceProvider = preferenceProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OrderRepositoryProvider get() {
    return newInstance(orderApiProvider.get(), preferenceProvider.get(), networkConfigProvider.get());
  }

  public static OrderRepositoryProvider_Factory create(Provider<OrderApi> orderApiProvider, Provider<AppSharedPreference> preferenceProvider, Provider<INetworkConfig> networkConfigProvider) {
    return new OrderRepositoryProvider_Factory(orderApiProvider, preferenceProvider, networkConfigProvider);
  }

  // Static entry point for callers that already hold the dependencies and need no providers.
  public static OrderRepositoryProvider newInstance(OrderApi orderApi,
      AppSharedPreference preference, INetworkConfig networkConfig) {
    return new OrderRepositoryProvider(orderApi, preference, networkConfig);
  }
}
