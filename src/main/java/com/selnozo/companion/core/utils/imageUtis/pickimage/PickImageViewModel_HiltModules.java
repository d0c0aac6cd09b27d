package com.selnozo.companion.core.utils.imageUtis.pickimage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PickImageViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * The key only marks the view model as present, so its value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
