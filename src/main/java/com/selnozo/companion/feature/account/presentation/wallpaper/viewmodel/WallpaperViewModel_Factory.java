/*
 * Builds WallpaperViewModel instances for Dagger from providers of the get-wallpapers use case and
 * the wallpaper-changed listening use case. get draws one value from each provider per call and
 * passes both to newInstance, which calls the constructor directly. create only wraps the two
 * providers.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel;

import com.selnozo.companion.core.usecase.ListenWallpaperChangedUseCase;
import com.selnozo.companion.feature.account.domain.usecase.GetWallpapersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperViewModel_Factory implements Factory<WallpaperViewModel> {
  /**
   * The dependencies are held as providers, so each get call resolves them anew instead of reusing
   * values captured at construction.
   */
  private final Provider<GetWallpapersUseCase> getWallpapersUseCaseProvider;

  private final Provider<ListenWallpaperChangedUseCase> listenWallpaperChangedUseCaseProvider;

  public WallpaperViewModel_Factory(Provider<GetWallpapersUseCase> getWallpapersUseCaseProvider, Provider<ListenWallpaperChangedUseCase> listenWallpaperChangedUseCaseProvider) {
    this.getWallpapersUseCaseProvider = getWallpapersUseCaseProvider;
    this.listenWallpaperChangedUseCaseProvider = listenWallpaperChangedUseCaseProvider;
  }

  @Override
  public WallpaperViewModel get() {
    // The wallpapers use case goes first and the listener second, matching the constructor's
    // parameter order.
    return newInstance(getWallpapersUseCaseProvider.get(), listenWallpaperChangedUseCaseProvider.get());
  }

  public static WallpaperViewModel_Factory create(Provider<GetWallpapersUseCase> getWallpapersUseCaseProvider, Provider<ListenWallpaperChangedUseCase> listenWallpaperChangedUseCaseProvider) {
    return new WallpaperViewModel_Factory(getWallpapersUseCaseProvider, listenWallpaperChangedUseCaseProvider);
  }

  public static WallpaperViewModel newInstance(GetWallpapersUseCase getWallpapersUseCase,
      ListenWallpaperChangedUseCase listenWallpaperChangedUseCase) {
    // No null checks are made, so whatever the providers return reaches the view model unchanged.
    return new WallpaperViewModel(getWallpapersUseCase, listenWallpaperChangedUseCase);
  }
}
