package com.selnozo.companion.map.repository;

import com.selnozo.companion.map.api.TripHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripHistoryRepositoryProvider_Factory implements Factory<TripHistoryRepositoryProvider> {
  private Provider<TripHistoryApi> apiProvider;

  @Override
  public TripHistoryRepositoryProvider get() {
    // Each call builds a new repository provider from the current TripHistoryApi. No instance is
    // cached here.
    return newInstance(apiProvider.get());
  }

  /**
   * Direct construction for callers that already hold an api.
   */
  public static TripHistoryRepositoryProvider newInstance(TripHistoryApi api) {
    return new TripHistoryRepositoryProvider(api);
  }
}
