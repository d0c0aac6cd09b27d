/*
 * Groups two modules tied to ClimateTimerVF5ViewModel: an empty abstract module installed in the
 * ViewModel component and a singleton-component module whose provide() returns true.
 */
package com.selnozo.companion.main.ui.climate;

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
    topLevelClass = ClimateTimerVF5ViewModel.class
)
public final class ClimateTimerVF5ViewModel_HiltModules {
  private ClimateTimerVF5ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClimateTimerVF5ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClimateTimerVF5ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; ClimateTimerVF5ViewModel_HiltModules_KeyModule_ProvideFactory forwards to it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClimateTimerVF5ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
