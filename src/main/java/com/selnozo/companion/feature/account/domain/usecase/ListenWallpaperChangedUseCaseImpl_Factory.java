/*
 * Creates ListenWallpaperChangedUseCaseImpl objects for Dagger from one WallpaperRepository
 * provider. create wraps the provider. get resolves a repository on every call and hands it to
 * newInstance, which constructs the use case.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenWallpaperChangedUseCaseImpl_Factory implements Factory<ListenWallpaperChangedUseCaseImpl> {
  private final Provider<WallpaperRepository> repositoryProvider;

  public ListenWallpaperChangedUseCaseImpl_Factory(Provider<WallpaperRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListenWallpaperChangedUseCaseImpl get() {
    // A new use case is built each time. Whether different instances see the same repository
    // depends only on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static ListenWallpaperChangedUseCaseImpl_Factory create(Provider<WallpaperRepository> repositoryProvider) {
    return new ListenWallpaperChangedUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static ListenWallpaperChangedUseCaseImpl newInstance(
      WallpaperRepository repository) {
    return new ListenWallpaperChangedUseCaseImpl(repository);
  }
}
