/*
 * Dagger factory for RecentLocationSearchManager: create() keeps a repository provider, each get()
 * takes a repository from it, and newInstance passes that repository to the manager's constructor.
 */
package com.selnozo.companion.map.manager;

import com.selnozo.companion.map.repository.RecentLocationSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the binding as unscoped, so each injection point that goes
 * through get() receives its own manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentLocationSearchManager_Factory implements Factory<RecentLocationSearchManager> {
  private final Provider<RecentLocationSearchRepository> repositoryProvider;

  public RecentLocationSearchManager_Factory(Provider<RecentLocationSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentLocationSearchManager get() {
    // The provider is read at call time, not in the constructor, so a scoped repository is shared
    // while an unscoped one is rebuilt for each manager.
    return newInstance(repositoryProvider.get());
  }

  public static RecentLocationSearchManager_Factory create(Provider<RecentLocationSearchRepository> repositoryProvider) {
    return new RecentLocationSearchManager_Factory(repositoryProvider);
  }

  public static RecentLocationSearchManager newInstance(
      RecentLocationSearchRepository repository) {
    return new RecentLocationSearchManager(repository);
  }
}
