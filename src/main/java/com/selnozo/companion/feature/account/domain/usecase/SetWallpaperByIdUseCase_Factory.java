/*
 * Produces SetWallpaperByIdUseCase objects for Dagger from a CoroutineDispatcher provider and a
 * WallpaperRepository provider. create keeps the two providers. get resolves them in constructor
 * order and passes the values through newInstance to build the use case.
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
public final class SetWallpaperByIdUseCase_Factory implements Factory<SetWallpaperByIdUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<WallpaperRepository> repositoryProvider;

  public SetWallpaperByIdUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<WallpaperRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetWallpaperByIdUseCase get() {
    // The dispatcher is resolved before the repository. Because this factory holds no instance
    // between calls, every call gives a fresh use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SetWallpaperByIdUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<WallpaperRepository> repositoryProvider) {
    return new SetWallpaperByIdUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Accepts a dispatcher and repository the caller already has, so the use case can be built
   * without providers.
   */
  public static SetWallpaperByIdUseCase newInstance(CoroutineDispatcher dispatcher,
      WallpaperRepository repository) {
    return new SetWallpaperByIdUseCase(dispatcher, repository);
  }
}
