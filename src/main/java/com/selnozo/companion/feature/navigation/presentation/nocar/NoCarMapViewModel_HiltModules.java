package com.selnozo.companion.feature.navigation.presentation.nocar;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NoCarMapViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Returns the constant true on every call and reads no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
