package com.selnozo.companion.main.ui.gltestdrive.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = GlTestDriveAppointmentHistoryViewModel.class
)
public final class GlTestDriveAppointmentHistoryViewModel_HiltModules {
  /**
   * Holds no bindings for the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the value carries no data, only the presence of the binding matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
