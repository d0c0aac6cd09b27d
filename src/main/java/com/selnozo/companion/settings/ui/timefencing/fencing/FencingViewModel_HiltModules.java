/*
 * Registers FencingViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, puts the view model into the HiltViewModelMap under its class key.
 * KeyModule, in the ActivityRetainedComponent, adds that class key to the key set. Private
 * constructors stop the holder classes from being instantiated.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FencingViewModel.class
)
public final class FencingViewModel_HiltModules {
  private FencingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FencingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FencingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FencingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the value is always true.
      return true;
    }
  }
}
