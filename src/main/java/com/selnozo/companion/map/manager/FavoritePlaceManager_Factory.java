/*
 * Dagger factory that builds a FavoritePlaceManager: create() keeps a provider for the repository,
 * and get() asks that provider for a repository and passes it to newInstance, which calls the
 * constructor. get() itself builds a new manager on every call.
 */
package com.selnozo.companion.map.manager;

import com.selnozo.companion.map.repository.FavoritePlaceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded here only as metadata. Keeping one shared instance is left to
 * the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritePlaceManager_Factory implements Factory<FavoritePlaceManager> {
  private final Provider<FavoritePlaceRepository> repositoryProvider;

  public FavoritePlaceManager_Factory(Provider<FavoritePlaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritePlaceManager get() {
    // The repository is requested on each call rather than stored once, so the provider's own
    // scope decides whether managers share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static FavoritePlaceManager_Factory create(Provider<FavoritePlaceRepository> repositoryProvider) {
    return new FavoritePlaceManager_Factory(repositoryProvider);
  }

  public static FavoritePlaceManager newInstance(FavoritePlaceRepository repository) {
    return new FavoritePlaceManager(repository);
  }
}
