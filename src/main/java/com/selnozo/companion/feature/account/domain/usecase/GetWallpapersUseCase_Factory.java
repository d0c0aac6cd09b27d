/*
 * Produces GetWallpapersUseCase objects for Dagger, pairing a CoroutineDispatcher provider with a
 * WallpaperRepository provider. create stores the two providers. Each get resolves both providers
 * and passes the values through newInstance to the use case constructor, so the factory itself
 * keeps no use case between calls.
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
public final class GetWallpapersUseCase_Factory implements Factory<GetWallpapersUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<WallpaperRepository> repositoryProvider;

  public GetWallpapersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<WallpaperRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWallpapersUseCase get() {
    // The dispatcher is fetched first and the repository second, the order newInstance expects. A
    // new use case results every time.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetWallpapersUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<WallpaperRepository> repositoryProvider) {
    return new GetWallpapersUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from concrete dependencies, with no providers involved.
   */
  public static GetWallpapersUseCase newInstance(CoroutineDispatcher dispatcher,
      WallpaperRepository repository) {
    return new GetWallpapersUseCase(dispatcher, repository);
  }
}
