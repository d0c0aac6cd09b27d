package com.selnozo.companion.map.repository;

import com.selnozo.companion.map.api.FavoritePlaceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoritePlaceRepositoryProvider_Factory implements Factory<FavoritePlaceRepositoryProvider> {
  private Provider<FavoritePlaceApi> apiProvider;

  @Override
  public FavoritePlaceRepositoryProvider get() {
    // Each call builds a new repository provider from the current FavoritePlaceApi. No instance is
    // cached here.
    return newInstance(apiProvider.get());
  }

  /**
   * Direct construction for callers that already hold an api.
   */
  public static FavoritePlaceRepositoryProvider newInstance(FavoritePlaceApi api) {
    return new FavoritePlaceRepositoryProvider(api);
  }
}
