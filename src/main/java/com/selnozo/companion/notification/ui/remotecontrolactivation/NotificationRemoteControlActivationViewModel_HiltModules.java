package com.selnozo.companion.notification.ui.remotecontrolactivation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationRemoteControlActivationViewModel.class
)
public final class NotificationRemoteControlActivationViewModel_HiltModules {
  /**
   * Empty binding module installed on the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; this module is installed in the activity-retained component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
