package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.RecentLocationSearchRepository;
import com.selnozo.companion.map.repository.RecentSearchRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideRecentSearchRepositoryFactory implements Factory<RecentLocationSearchRepository> {
  private RepositoryModule module;

  private Provider<RecentSearchRepositoryProvider> recentSearchRepositoryProviderSourceProvider;

  /**
   * Each request takes a value from recentSearchRepositoryProviderSourceProvider and hands it to
   * the stored module, which decides how the RecentSearchRepositoryProvider becomes a
   * RecentLocationSearchRepository.
   */
  @Override
  public RecentLocationSearchRepository get() {
    return provideRecentLocationSearchRepository(module, recentSearchRepositoryProviderSourceProvider.get());
  }

  public static RecentLocationSearchRepository provideRecentLocationSearchRepository(
      RepositoryModule instance,
      RecentSearchRepositoryProvider recentSearchRepositoryProviderSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentLocationSearchRepository(recentSearchRepositoryProviderSource));
  }
}
