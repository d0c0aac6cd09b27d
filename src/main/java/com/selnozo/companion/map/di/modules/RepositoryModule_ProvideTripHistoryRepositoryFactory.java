/*
 * Creates a TripHistoryRepository by passing a TripHistoryRepositoryProvider, fetched from its
 * provider, to provideTripHistoryRepository on a RepositoryModule object held by the factory. Both
 * the constructor and create take that module first and the source provider second, and get()
 * repeats the whole lookup on each call.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.TripHistoryRepository;
import com.selnozo.companion.map.repository.TripHistoryRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideTripHistoryRepositoryFactory implements Factory<TripHistoryRepository> {
  /**
   * Keeps the module object given to the constructor, and every get() calls it.
   */
  private final RepositoryModule module;

  private final Provider<TripHistoryRepositoryProvider> tripHistoryRepositoryProviderSourceProvider;

  public RepositoryModule_ProvideTripHistoryRepositoryFactory(RepositoryModule module, Provider<TripHistoryRepositoryProvider> tripHistoryRepositoryProviderSourceProvider) {
    this.module = module;
    this.tripHistoryRepositoryProviderSourceProvider = tripHistoryRepositoryProviderSourceProvider;
  }

  @Override
  public TripHistoryRepository get() {
    // Nothing is cached, so two get() calls each fetch a source and ask the module for a
    // repository again.
    return provideTripHistoryRepository(module, tripHistoryRepositoryProviderSourceProvider.get());
  }

  public static RepositoryModule_ProvideTripHistoryRepositoryFactory create(RepositoryModule module, Provider<TripHistoryRepositoryProvider> tripHistoryRepositoryProviderSourceProvider) {
    return new RepositoryModule_ProvideTripHistoryRepositoryFactory(module, tripHistoryRepositoryProviderSourceProvider);
  }

  public static TripHistoryRepository provideTripHistoryRepository(RepositoryModule instance,
      TripHistoryRepositoryProvider tripHistoryRepositoryProviderSource) {
    // A null from the module becomes a NullPointerException instead of a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTripHistoryRepository(tripHistoryRepositoryProviderSource));
  }
}
