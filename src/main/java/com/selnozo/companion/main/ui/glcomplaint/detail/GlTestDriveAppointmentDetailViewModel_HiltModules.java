package com.selnozo.companion.main.ui.glcomplaint.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GlTestDriveAppointmentDetailViewModel.class
)
public final class GlTestDriveAppointmentDetailViewModel_HiltModules {
  /**
   * Activity-retained, so it outlives configuration changes; provide() always returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component; declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
