package com.selnozo.companion.notification.ui.timefencing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationTimeFencingViewModel.class
)
public final class NotificationTimeFencingViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. It is the only value this key module contributes to the singleton
     * component.
     */
    public static boolean provide() {
      return true;
    }
  }
}
