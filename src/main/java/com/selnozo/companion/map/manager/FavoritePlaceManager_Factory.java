package com.selnozo.companion.map.manager;

import com.selnozo.companion.map.repository.FavoritePlaceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritePlaceManager_Factory implements Factory<FavoritePlaceManager> {
  private Provider<FavoritePlaceRepository> repositoryProvider;

  @Override
  public FavoritePlaceManager get() {
    // Each call asks the provider for a repository and builds a new manager; this factory keeps no
    // instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static FavoritePlaceManager newInstance(FavoritePlaceRepository repository) {
    return new FavoritePlaceManager(repository);
  }
}
