package com.selnozo.companion.map.manager;

import com.selnozo.companion.map.repository.RecentLocationSearchRepository;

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
public final class RecentLocationSearchManager_Factory implements Factory<RecentLocationSearchManager> {
  private Provider<RecentLocationSearchRepository> repositoryProvider;

  @Override
  public RecentLocationSearchManager get() {
    // Each call builds a fresh manager, so sharing one instance has to come from the caller, not
    // from this factory.
    return newInstance(repositoryProvider.get());
  }

  // Usable directly when a repository is already at hand.
  public static RecentLocationSearchManager newInstance(
      RecentLocationSearchRepository repository) {
    return new RecentLocationSearchManager(repository);
  }
}
