/*
 * Dagger factory that produces a RecentLocationSearchRepository from RepositoryModule. The
 * component builds it with create, handing in the module instance and a provider for
 * RecentSearchRepositoryProvider. Each call to get pulls a source from that provider and routes it
 * through the static provideRecentLocationSearchRepository, which calls the module and rejects a
 * null result. No scope is recorded, so the factory caches nothing between calls.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.RecentLocationSearchRepository;
import com.selnozo.companion.map.repository.RecentSearchRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideRecentLocationSearchRepositoryFactory implements Factory<RecentLocationSearchRepository> {
  private final RepositoryModule module;

  /**
   * Queried once per get call; whether it returns the same object each time depends on the
   * provider.
   */
  private final Provider<RecentSearchRepositoryProvider> recentSearchRepositoryProviderSourceProvider;

  public RepositoryModule_ProvideRecentLocationSearchRepositoryFactory(RepositoryModule module, Provider<RecentSearchRepositoryProvider> recentSearchRepositoryProviderSourceProvider) {
    this.module = module;
    this.recentSearchRepositoryProviderSourceProvider = recentSearchRepositoryProviderSourceProvider;
  }

  /**
   * Each request takes a value from recentSearchRepositoryProviderSourceProvider and hands it to
   * the stored module, which decides how the RecentSearchRepositoryProvider becomes a
   * RecentLocationSearchRepository.
   */
  @Override
  public RecentLocationSearchRepository get() {
    return provideRecentLocationSearchRepository(module, recentSearchRepositoryProviderSourceProvider.get());
  }

  /**
   * Static entry used by the generated component; it has the same effect as calling the
   * constructor.
   */
  public static RepositoryModule_ProvideRecentLocationSearchRepositoryFactory create(RepositoryModule module, Provider<RecentSearchRepositoryProvider> recentSearchRepositoryProviderSourceProvider) {
    return new RepositoryModule_ProvideRecentLocationSearchRepositoryFactory(module, recentSearchRepositoryProviderSourceProvider);
  }

  public static RecentLocationSearchRepository provideRecentLocationSearchRepository(
      RepositoryModule instance,
      RecentSearchRepositoryProvider recentSearchRepositoryProviderSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentLocationSearchRepository(recentSearchRepositoryProviderSource));
  }
}
