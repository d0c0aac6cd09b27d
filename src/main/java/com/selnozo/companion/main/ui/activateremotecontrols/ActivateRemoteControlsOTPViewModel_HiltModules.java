package com.selnozo.companion.main.ui.activateremotecontrols;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ActivateRemoteControlsOTPViewModel.class
)
public final class ActivateRemoteControlsOTPViewModel_HiltModules {
  /**
   * Installed in the activity-retained component. provide always returns true, marking this view
   * model as injectable by Hilt.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      boolean hasHiltInjectAnnotation = true;
      return hasHiltInjectAnnotation;
    }
  }

  /**
   * Declares no bindings. The view model gets its dependencies through its factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
