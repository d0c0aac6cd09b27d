/*
 * Holds two Hilt modules for HomeNoCarViewModel: an empty BindsModule installed in the
 * activity-retained component, and a KeyModule in the singleton component whose provide() always
 * returns true.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeNoCarViewModel.class
)
public final class HomeNoCarViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns the constant true; the matching ProvideFactory reads this value through its
     * own static provide().
     */
    public static boolean provide() {
      return true;
    }
  }
}
