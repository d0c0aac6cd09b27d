package com.selnozo.companion.global.charging.plugandcharge;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * This is a dependency injection module used by {@code Hilt}
 * to generate dependency graphs for the annotated Android classes.
 */
@OriginatingElement(
    topLevelClass = GLPlugAndChargeViewModel.class
)
public final class GLPlugAndChargeViewModel_HiltModules {
  /**
   * This module is empty and is installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * The key module lives in the activity-retained component. provideKey always returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provideKey() {
      return true;
    }
  }
}
