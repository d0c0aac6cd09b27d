package com.selnozo.companion.main.ui.booking.schedule;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ScheduleServiceViewModel.class
)
public final class ScheduleServiceViewModel_HiltModules {

  /**
   * Holds no bindings and only registers this module in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the value carries no per-instance state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
