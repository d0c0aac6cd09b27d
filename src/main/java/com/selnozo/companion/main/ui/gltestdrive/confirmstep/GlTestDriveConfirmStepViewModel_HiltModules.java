package com.selnozo.companion.main.ui.gltestdrive.confirmstep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GlTestDriveConfirmStepViewModel.class
)
public final class GlTestDriveConfirmStepViewModel_HiltModules {
  /**
   * An empty module installed at activity-retained scope.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Always returns true. The value only marks this view model as present among Hilt's view model
   * keys.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
