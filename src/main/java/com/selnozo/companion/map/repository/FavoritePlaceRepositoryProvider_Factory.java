/*
 * Dagger factory that builds a FavoritePlaceRepositoryProvider from a FavoritePlaceApi. get
 * queries the stored provider on each call and hands the API to newInstance, which calls the
 * constructor. create wraps the same provider, and newInstance allows building the repository from
 * a plain API object without Dagger.
 */
package com.selnozo.companion.map.repository;

import com.selnozo.companion.map.api.FavoritePlaceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoritePlaceRepositoryProvider_Factory implements Factory<FavoritePlaceRepositoryProvider> {
  private final Provider<FavoritePlaceApi> apiProvider;

  public FavoritePlaceRepositoryProvider_Factory(Provider<FavoritePlaceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoritePlaceRepositoryProvider get() {
    return newInstance(apiProvider.get());
  }

  public static FavoritePlaceRepositoryProvider_Factory create(Provider<FavoritePlaceApi> apiProvider) {
    return new FavoritePlaceRepositoryProvider_Factory(apiProvider);
  }

  public static FavoritePlaceRepositoryProvider newInstance(FavoritePlaceApi api) {
    return new FavoritePlaceRepositoryProvider(api);
  }
}
