package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLEditRideShareInfoViewModel.class
)
public final class GLEditRideShareInfoViewModel_HiltModules {
  /**
   * Lives in the activity-retained component, and isKeyEnabled always returns true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean isKeyEnabled() {
      return true;
    }
  }

  /**
   * Installed in the view model component, with no bindings declared.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {}
}
