package com.selnozo.companion.authentication.ui.signup.confirmemail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ConfirmEmailViewModel_HiltModules {
  /**
   * Declares no bindings; only its annotations are present.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
