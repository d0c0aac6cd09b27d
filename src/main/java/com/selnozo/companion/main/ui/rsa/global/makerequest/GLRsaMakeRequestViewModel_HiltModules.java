package com.selnozo.companion.main.ui.rsa.global.makerequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLRsaMakeRequestViewModel.class
)
public final class GLRsaMakeRequestViewModel_HiltModules {
  /**
   * Installed in the activity-retained component. isKeyEnabled always returns true.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean isKeyEnabled() {
      return true;
    }
  }

  /**
   * Installed in the view model component, and declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {}
}
