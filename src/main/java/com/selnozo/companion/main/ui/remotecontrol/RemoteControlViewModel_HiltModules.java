package com.selnozo.companion.main.ui.remotecontrol;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class RemoteControlViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * This always returns true.
     */
    public static boolean keyEnabled() {
      return true;
    }
  }
}
