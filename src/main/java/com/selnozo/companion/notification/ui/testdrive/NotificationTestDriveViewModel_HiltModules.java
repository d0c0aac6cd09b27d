package com.selnozo.companion.notification.ui.testdrive;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationTestDriveViewModel.class
)
public final class NotificationTestDriveViewModel_HiltModules {
  /**
   * Empty: this view model adds no bindings here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; no other value is ever produced.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
