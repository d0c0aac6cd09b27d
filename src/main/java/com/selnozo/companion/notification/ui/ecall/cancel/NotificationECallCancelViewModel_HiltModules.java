package com.selnozo.companion.notification.ui.ecall.cancel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NotificationECallCancelViewModel_HiltModules {
  /**
   * BindsModule declares nothing. KeyModule.provide always returns true, whatever the input.
   */
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
