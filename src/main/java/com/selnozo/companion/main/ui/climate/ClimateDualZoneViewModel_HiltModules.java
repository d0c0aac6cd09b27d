package com.selnozo.companion.main.ui.climate;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClimateDualZoneViewModel.class
)
public final class ClimateDualZoneViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent. It declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. Nothing here varies at runtime.
     */
    public static boolean provide() {
      return true;
    }
  }
}
