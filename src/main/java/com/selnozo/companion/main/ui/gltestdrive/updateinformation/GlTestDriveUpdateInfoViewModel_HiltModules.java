package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GlTestDriveUpdateInfoViewModel.class
)
public final class GlTestDriveUpdateInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The module sits in the activity-retained component, so it is scoped to
     * that component's lifetime.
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
