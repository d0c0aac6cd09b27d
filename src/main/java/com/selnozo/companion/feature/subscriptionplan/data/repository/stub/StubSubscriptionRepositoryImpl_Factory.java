/*
 * Builds StubSubscriptionRepositoryImpl instances from a Gson supplied through a provider. get
 * asks the provider for a Gson on every call and hands it to newInstance, which runs the
 * constructor. create is the static entry that wraps a provider in a factory.
 */
package com.selnozo.companion.feature.subscriptionplan.data.repository.stub;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so no scope is declared and each get yields a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StubSubscriptionRepositoryImpl_Factory implements Factory<StubSubscriptionRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  public StubSubscriptionRepositoryImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StubSubscriptionRepositoryImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static StubSubscriptionRepositoryImpl_Factory create(Provider<Gson> gsonProvider) {
    return new StubSubscriptionRepositoryImpl_Factory(gsonProvider);
  }

  public static StubSubscriptionRepositoryImpl newInstance(Gson gson) {
    return new StubSubscriptionRepositoryImpl(gson);
  }
}
