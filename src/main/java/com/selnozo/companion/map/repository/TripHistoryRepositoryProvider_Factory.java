/*
 * Dagger factory for TripHistoryRepositoryProvider backed by a TripHistoryApi provider. get reads
 * the provider afresh on each call and builds a new repository through newInstance. create returns
 * a new factory around the given provider, and newInstance lets code build the repository from an
 * API object directly.
 */
package com.selnozo.companion.map.repository;

import com.selnozo.companion.map.api.TripHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripHistoryRepositoryProvider_Factory implements Factory<TripHistoryRepositoryProvider> {
  private final Provider<TripHistoryApi> apiProvider;

  public TripHistoryRepositoryProvider_Factory(Provider<TripHistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TripHistoryRepositoryProvider get() {
    return newInstance(apiProvider.get());
  }

  public static TripHistoryRepositoryProvider_Factory create(Provider<TripHistoryApi> apiProvider) {
    return new TripHistoryRepositoryProvider_Factory(apiProvider);
  }

  public static TripHistoryRepositoryProvider newInstance(TripHistoryApi api) {
    return new TripHistoryRepositoryProvider(api);
  }
}
