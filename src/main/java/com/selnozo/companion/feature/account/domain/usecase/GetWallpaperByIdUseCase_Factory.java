/*
 * Creates GetWallpaperByIdUseCase objects for Dagger from a CoroutineDispatcher provider and a
 * WallpaperRepository provider. Both providers are fixed when the factory is built. get resolves
 * them and forwards the results, dispatcher first, to newInstance, which calls the use case
 * constructor.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWallpaperByIdUseCase_Factory implements Factory<GetWallpaperByIdUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<WallpaperRepository> repositoryProvider;

  public GetWallpaperByIdUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<WallpaperRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWallpaperByIdUseCase get() {
    // The dispatcher provider is queried before the repository provider, matching the
    // constructor's parameter order. Every call produces a new use case, with no caching at this
    // level.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetWallpaperByIdUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<WallpaperRepository> repositoryProvider) {
    return new GetWallpaperByIdUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers supply a dispatcher and repository they already hold, bypassing the providers.
   */
  public static GetWallpaperByIdUseCase newInstance(CoroutineDispatcher dispatcher,
      WallpaperRepository repository) {
    return new GetWallpaperByIdUseCase(dispatcher, repository);
  }
}
