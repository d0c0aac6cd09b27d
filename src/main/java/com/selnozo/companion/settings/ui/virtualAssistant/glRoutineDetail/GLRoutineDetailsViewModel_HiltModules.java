package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLRoutineDetailsViewModel.class
)
public final class GLRoutineDetailsViewModel_HiltModules {
  /**
   * Holds no bindings; it is installed in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; nothing here varies the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
