package com.selnozo.companion.main.ui.serviceNoCar;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NoCarServiceViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true. The value carries no state of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}
