package com.selnozo.companion.shoppingKit.data.repository;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.shoppingKit.domain.api.OrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds an OrderRepositoryProviderStub from an OrderApi and an AppSharedPreference. Each get()
 * creates a new instance, and nothing is kept between calls.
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

  public OrderRepositoryProviderStub_Factory(Provider<OrderApi> orderApiProvider,
      Provider<AppSharedPreference> preferenceProvider) {
    this.orderApiProvider = orderApiProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public OrderRepositoryProviderStub get() {
    // Both dependencies are resolved on every call, in constructor argument order: the api first,
    // then the preference.
    return newInstance(orderApiProvider.get(), preferenceProvider.get());
  }

  public static OrderRepositoryProviderStub_Factory create(Provider<OrderApi> orderApiProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new OrderRepositoryProviderStub_Factory(orderApiProvider, preferenceProvider);
  }

  public static OrderRepositoryProviderStub newInstance(OrderApi orderApi,
      AppSharedPreference preference) {
    return new OrderRepositoryProviderStub(orderApi, preference);
  }
}
