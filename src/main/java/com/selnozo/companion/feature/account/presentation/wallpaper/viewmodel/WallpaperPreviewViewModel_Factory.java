/*
 * Builds WallpaperPreviewViewModel instances for Dagger from three providers: a SavedStateHandle
 * and the get-by-id and set-by-id wallpaper use cases. create wraps the providers in a new
 * factory, and get pulls one value from each provider per call and passes them to newInstance.
 * newInstance calls the view model constructor directly, so a caller that already holds the values
 * can skip the providers.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.selnozo.companion.feature.account.domain.usecase.GetWallpaperByIdUseCase;
import com.selnozo.companion.feature.account.domain.usecase.SetWallpaperByIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperPreviewViewModel_Factory implements Factory<WallpaperPreviewViewModel> {
  /**
   * The factory keeps providers rather than values, so each get call asks them again; whether that
   * yields a shared or a new object depends on each binding's scope.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetWallpaperByIdUseCase> getWallpaperByIdUseCaseProvider;

  private final Provider<SetWallpaperByIdUseCase> setWallpaperByIdUseCaseProvider;

  public WallpaperPreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetWallpaperByIdUseCase> getWallpaperByIdUseCaseProvider, Provider<SetWallpaperByIdUseCase> setWallpaperByIdUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getWallpaperByIdUseCaseProvider = getWallpaperByIdUseCaseProvider;
    this.setWallpaperByIdUseCaseProvider = setWallpaperByIdUseCaseProvider;
  }

  @Override
  public WallpaperPreviewViewModel get() {
    // Arguments are read in the constructor's order: saved state first, then the getter use case,
    // then the setter use case.
    return newInstance(savedStateHandleProvider.get(), getWallpaperByIdUseCaseProvider.get(), setWallpaperByIdUseCaseProvider.get());
  }

  public static WallpaperPreviewViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetWallpaperByIdUseCase> getWallpaperByIdUseCaseProvider, Provider<SetWallpaperByIdUseCase> setWallpaperByIdUseCaseProvider) {
    return new WallpaperPreviewViewModel_Factory(savedStateHandleProvider, getWallpaperByIdUseCaseProvider, setWallpaperByIdUseCaseProvider);
  }

  public static WallpaperPreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWallpaperByIdUseCase getWallpaperByIdUseCase,
      SetWallpaperByIdUseCase setWallpaperByIdUseCase) {
    return new WallpaperPreviewViewModel(savedStateHandle, getWallpaperByIdUseCase, setWallpaperByIdUseCase);
  }
}
