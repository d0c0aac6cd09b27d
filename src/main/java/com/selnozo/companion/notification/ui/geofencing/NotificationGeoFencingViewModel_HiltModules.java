package com.selnozo.companion.notification.ui.geofencing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationGeoFencingViewModel.class
)
public final class NotificationGeoFencingViewModel_HiltModules {
  /**
   * Declares no bindings.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant, so provideKeyFlag in the key module factory always yields true.
     */
    public static boolean isKeyEnabled() {
      return true;
    }
  }
}
