package com.selnozo.companion.main.ui.gltestdrive.timestep;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GlTestDriveTimeStepViewModel.class
)
public final class GlTestDriveTimeStepViewModel_HiltModules {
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
