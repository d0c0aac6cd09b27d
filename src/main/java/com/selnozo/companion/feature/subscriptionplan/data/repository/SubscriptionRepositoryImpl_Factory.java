/*
 * Builds SubscriptionRepositoryImpl instances for the dependency graph. On every call, get takes a
 * SubscriptionApi from the held provider and passes it to newInstance, which runs the constructor.
 * create wraps a provider in a new factory. The scope metadata names Singleton, but this factory
 * still builds a new instance on each get, so keeping a single instance is left to whatever
 * component holds it.
 */
package com.selnozo.companion.feature.subscriptionplan.data.repository;

import com.selnozo.companion.feature.subscriptionplan.data.remote.SubscriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  private final Provider<SubscriptionApi> apiProvider;

  public SubscriptionRepositoryImpl_Factory(Provider<SubscriptionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // A fresh SubscriptionApi is requested from the provider on each call rather than cached in a
    // field.
    return newInstance(apiProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(Provider<SubscriptionApi> apiProvider) {
    return new SubscriptionRepositoryImpl_Factory(apiProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(SubscriptionApi api) {
    return new SubscriptionRepositoryImpl(api);
  }
}
