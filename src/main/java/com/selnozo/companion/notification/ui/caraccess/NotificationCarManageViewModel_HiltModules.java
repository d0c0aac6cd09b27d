package com.selnozo.companion.notification.ui.caraccess;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Module pair tied to NotificationCarManageViewModel. BindsModule holds no bindings.
 */
@OriginatingElement(
    topLevelClass = NotificationCarManageViewModel.class
)
public final class NotificationCarManageViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
