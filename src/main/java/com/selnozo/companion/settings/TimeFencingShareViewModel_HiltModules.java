package com.selnozo.companion.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the modules that register TimeFencingShareViewModel in the activity-retained component.
 */
@OriginatingElement(
    topLevelClass = TimeFencingShareViewModel.class
)
public final class TimeFencingShareViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. It is a constant, not a runtime check.
     */
    public static boolean provide() {
      return true;
    }
  }
}
