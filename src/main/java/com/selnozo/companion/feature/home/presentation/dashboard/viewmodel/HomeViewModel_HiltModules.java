/*
 * Holds two Hilt modules for HomeViewModel: an empty BindsModule in the activity-retained
 * component, and a KeyModule in the singleton component whose provide() always returns true.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns the constant true; HomeViewModel_HiltModules_KeyModule_ProvideFactory reads
     * it from here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
