package com.selnozo.companion.map.picklocation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PickLocationViewModel.class)
public final class PickLocationViewModel_HiltModules {
  /**
   * This module holds no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. The binding marks the view model for Hilt, and its value is never
     * varied.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
