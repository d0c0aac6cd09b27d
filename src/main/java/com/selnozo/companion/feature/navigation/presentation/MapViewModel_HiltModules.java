package com.selnozo.companion.feature.navigation.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the key and binds modules that register MapViewModel with Hilt.
 */
@OriginatingElement
public final class MapViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true; only the presence of the entry marks the key.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
