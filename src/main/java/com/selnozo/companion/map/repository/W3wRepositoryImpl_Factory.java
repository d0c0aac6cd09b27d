/*
 * Dagger factory that creates W3wRepositoryImpl instances from a W3wApi. get asks the stored
 * provider for the API each time and passes it to newInstance, which calls the constructor. create
 * and the constructor give the same factory.
 */
package com.selnozo.companion.map.repository;

import com.selnozo.companion.map.api.W3wApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class W3wRepositoryImpl_Factory implements Factory<W3wRepositoryImpl> {
  private final Provider<W3wApi> apiProvider;

  public W3wRepositoryImpl_Factory(Provider<W3wApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public W3wRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static W3wRepositoryImpl_Factory create(Provider<W3wApi> apiProvider) {
    return new W3wRepositoryImpl_Factory(apiProvider);
  }

  public static W3wRepositoryImpl newInstance(W3wApi api) {
    return new W3wRepositoryImpl(api);
  }
}
