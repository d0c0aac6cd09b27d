/*
 * Creates a FavoritePlaceRepository by fetching a FavoritePlaceRepositoryProvider from its
 * provider and passing it to provideFavoritePlaceRepository on the stored RepositoryModule object.
 * Because the module is passed in rather than reached through a static INSTANCE, every factory
 * built from one RepositoryModule calls the same object.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.FavoritePlaceRepository;
import com.selnozo.companion.map.repository.FavoritePlaceRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideFavoritePlaceRepositoryFactory implements Factory<FavoritePlaceRepository> {
  /**
   * Fixed at construction and used on every get(); a different module object passed to create
   * would route calls to that object instead.
   */
  private final RepositoryModule module;

  private final Provider<FavoritePlaceRepositoryProvider> favoritePlaceRepositoryProviderSourceProvider;

  public RepositoryModule_ProvideFavoritePlaceRepositoryFactory(RepositoryModule module, Provider<FavoritePlaceRepositoryProvider> favoritePlaceRepositoryProviderSourceProvider) {
    this.module = module;
    this.favoritePlaceRepositoryProviderSourceProvider = favoritePlaceRepositoryProviderSourceProvider;
  }

  @Override
  public FavoritePlaceRepository get() {
    // A fresh lookup of the source happens for each call, so whether the repository wraps a shared
    // source depends on that provider's binding.
    return provideFavoritePlaceRepository(module, favoritePlaceRepositoryProviderSourceProvider.get());
  }

  public static RepositoryModule_ProvideFavoritePlaceRepositoryFactory create(RepositoryModule module, Provider<FavoritePlaceRepositoryProvider> favoritePlaceRepositoryProviderSourceProvider) {
    return new RepositoryModule_ProvideFavoritePlaceRepositoryFactory(module, favoritePlaceRepositoryProviderSourceProvider);
  }

  public static FavoritePlaceRepository provideFavoritePlaceRepository(RepositoryModule instance,
      FavoritePlaceRepositoryProvider favoritePlaceRepositoryProviderSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // null FavoritePlaceRepository enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritePlaceRepository(favoritePlaceRepositoryProviderSource));
  }
}
