package com.selnozo.companion.notification.ui.gl;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationGLViewModel.class
)
public final class NotificationGLViewModel_HiltModules {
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
     * Constant, so provideKeyFlag in the key module factory always returns true.
     */
    public static boolean isKeyEnabled() {
      return true;
    }
  }
}
