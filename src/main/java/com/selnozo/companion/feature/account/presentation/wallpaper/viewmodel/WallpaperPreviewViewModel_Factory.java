package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.selnozo.companion.feature.account.domain.usecase.GetWallpaperByIdUseCase;
import com.selnozo.companion.feature.account.domain.usecase.SetWallpaperByIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperPreviewViewModel_Factory implements Factory<WallpaperPreviewViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetWallpaperByIdUseCase> getWallpaperByIdUseCaseProvider;

  private Provider<SetWallpaperByIdUseCase> setWallpaperByIdUseCaseProvider;

  @Override
  public WallpaperPreviewViewModel get() {
    // Each provider is asked again on every get(), so whether instances are shared depends on each
    // provider's scope.
    return newInstance(savedStateHandleProvider.get(), getWallpaperByIdUseCaseProvider.get(), setWallpaperByIdUseCaseProvider.get());
  }

  /**
   * Callers that already hold the dependencies use this. The argument order must match the view
   * model constructor.
   */
  public static WallpaperPreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWallpaperByIdUseCase getWallpaperByIdUseCase,
      SetWallpaperByIdUseCase setWallpaperByIdUseCase) {
    return new WallpaperPreviewViewModel(savedStateHandle, getWallpaperByIdUseCase, setWallpaperByIdUseCase);
  }
}
