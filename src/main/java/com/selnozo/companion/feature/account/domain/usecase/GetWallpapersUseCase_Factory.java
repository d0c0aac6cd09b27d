package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWallpapersUseCase_Factory implements Factory<GetWallpapersUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<WallpaperRepository> repositoryProvider;

  @Override
  public GetWallpapersUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetWallpapersUseCase newInstance(CoroutineDispatcher dispatcher,
      WallpaperRepository repository) {
    return new GetWallpapersUseCase(dispatcher, repository);
  }
}
