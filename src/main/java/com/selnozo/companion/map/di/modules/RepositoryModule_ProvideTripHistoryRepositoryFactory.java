package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.TripHistoryRepository;
import com.selnozo.companion.map.repository.TripHistoryRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideTripHistoryRepositoryFactory implements Factory<TripHistoryRepository> {
  private RepositoryModule module;

  private Provider<TripHistoryRepositoryProvider> tripHistoryRepositoryProviderSourceProvider;

  @Override
  public TripHistoryRepository get() {
    return provideTripHistoryRepository(module, tripHistoryRepositoryProviderSourceProvider.get());
  }

  /**
   * Static entry point taking the module explicitly, so a component can call it with its own
   * RepositoryModule and an already resolved TripHistoryRepositoryProvider without going through
   * get().
   */
  public static TripHistoryRepository provideTripHistoryRepository(RepositoryModule instance,
      TripHistoryRepositoryProvider tripHistoryRepositoryProviderSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTripHistoryRepository(tripHistoryRepositoryProviderSource));
  }
}
