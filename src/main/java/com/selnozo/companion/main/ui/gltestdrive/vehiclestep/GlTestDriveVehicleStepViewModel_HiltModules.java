package com.selnozo.companion.main.ui.gltestdrive.vehiclestep;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GlTestDriveVehicleStepViewModel.class
)
public final class GlTestDriveVehicleStepViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The module lives in the activity-retained component and shares its
     * lifetime.
     */
    public static boolean provideKey() {
      return true;
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
