/*
 * Groups two modules tied to ClimateTimerVF5ViewModel: an empty abstract module installed in the
 * ViewModel component and a singleton-component module whose provide() returns true.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClimateTimerVF5ViewModel.class
)
public final class ClimateTimerVF5ViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; ClimateTimerVF5ViewModel_HiltModules_KeyModule_ProvideFactory forwards to it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
