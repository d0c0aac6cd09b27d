package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class WallpaperViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true. Only the presence of this binding matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
