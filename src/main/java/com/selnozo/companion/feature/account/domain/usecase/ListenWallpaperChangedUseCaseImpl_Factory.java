package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenWallpaperChangedUseCaseImpl_Factory implements Factory<ListenWallpaperChangedUseCaseImpl> {
  private Provider<WallpaperRepository> repositoryProvider;

  @Override
  public ListenWallpaperChangedUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListenWallpaperChangedUseCaseImpl newInstance(
      WallpaperRepository repository) {
    return new ListenWallpaperChangedUseCaseImpl(repository);
  }
}
