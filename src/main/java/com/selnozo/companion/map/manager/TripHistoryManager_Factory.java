/*
 * Dagger factory that turns a TripHistoryRepository provider into TripHistoryManager instances.
 * get() resolves the repository and hands it to newInstance, which calls the constructor. create()
 * only wraps the provider.
 */
package com.selnozo.companion.map.manager;

import com.selnozo.companion.map.repository.TripHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears here only as metadata. The component caches the manager, so get() still
 * constructs a fresh one each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripHistoryManager_Factory implements Factory<TripHistoryManager> {
  private final Provider<TripHistoryRepository> repositoryProvider;

  public TripHistoryManager_Factory(Provider<TripHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TripHistoryManager get() {
    return newInstance(repositoryProvider.get());
  }

  public static TripHistoryManager_Factory create(Provider<TripHistoryRepository> repositoryProvider) {
    return new TripHistoryManager_Factory(repositoryProvider);
  }

  public static TripHistoryManager newInstance(TripHistoryRepository repository) {
    return new TripHistoryManager(repository);
  }
}
