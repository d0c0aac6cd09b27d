package com.selnozo.companion.notification.ui.hc.chargersuccess;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NotificationHCChargerSuccessViewModel_HiltModules {
  /**
   * Empty module that binds nothing itself.
   */
  @InstallIn
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @Module
  public static final class KeyModule {
    /**
     * Constant true, which no input changes.
     */
    public static boolean provide() {
      return true;
    }
  }
}
