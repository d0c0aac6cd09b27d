package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class TermAndConditionViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
    /**
     * Always returns true. The value carries no data of its own.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
