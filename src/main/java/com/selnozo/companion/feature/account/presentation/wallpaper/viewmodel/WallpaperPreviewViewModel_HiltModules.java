/*
 * Registers WallpaperPreviewViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, maps the class key to the instance as a ViewModel.
 * KeyModule, in the activity-retained component, maps the same class key to true in the key set.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = WallpaperPreviewViewModel.class)
public final class WallpaperPreviewViewModel_HiltModules {
  private WallpaperPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WallpaperPreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WallpaperPreviewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This always returns true, so the map entry adds only its class key to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WallpaperPreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
