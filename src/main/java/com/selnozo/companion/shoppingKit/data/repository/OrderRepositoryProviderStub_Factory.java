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
 * Builds an OrderRepositoryProviderStub from an OrderApi, an AppSharedPreference and an
 * INetworkConfig. Each get() creates a new instance, and nothing is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRepositoryProviderStub_Factory implements Factory<OrderRepositoryProviderStub> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<INetworkConfig> networkConfigProvider;

  public OrderRepositoryProviderStub_Factory(Provider<OrderApi> orderApiProvider,
      Provider<AppSharedPreference> preferenceProvider, Provider<INetworkConfig> networkConfigProvider) {
    this.orderApiProvider = orderApiProvider;
    this.preferenceProvider = preferenceProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public OrderRepositoryProviderStub get() {
    // The dependencies are resolved on every call, in constructor argument order: the api first,
    // then the preference, then the network config.
    return newInstance(orderApiProvider.get(), preferenceProvider.get(), networkConfigProvider.get());
  }

  public static OrderRepositoryProviderStub_Factory create(Provider<OrderApi> orderApiProvider, Provider<AppSharedPreference> preferenceProvider, Provider<INetworkConfig> networkConfigProvider) {
    return new OrderRepositoryProviderStub_Factory(orderApiProvider, preferenceProvider, networkConfigProvider);
  }

  public static OrderRepositoryProviderStub newInstance(OrderApi orderApi,
      AppSharedPreference preference, INetworkConfig networkConfig) {
    return new OrderRepositoryProviderStub(orderApi, preference, networkConfig);
  }
}
