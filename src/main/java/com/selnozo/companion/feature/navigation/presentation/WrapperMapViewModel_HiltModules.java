package com.selnozo.companion.feature.navigation.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Key and binds modules that register WrapperMapViewModel with Hilt.
 */
@OriginatingElement
public final class WrapperMapViewModel_HiltModules {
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
