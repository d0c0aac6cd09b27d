package com.selnozo.companion.main.ui.gltestdrive.schedule;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GlTestDriveScheduleViewModel.class
)
public final class GlTestDriveScheduleViewModel_HiltModules {
  /**
   * Declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns true on every call; the value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}
