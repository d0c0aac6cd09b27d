package com.selnozo.companion.main.ui.ourlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class OurLocationViewModel_HiltModules {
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
