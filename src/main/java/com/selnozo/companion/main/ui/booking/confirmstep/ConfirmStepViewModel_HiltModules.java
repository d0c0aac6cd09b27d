package com.selnozo.companion.main.ui.booking.confirmstep;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConfirmStepViewModel.class
)
public final class ConfirmStepViewModel_HiltModules {
  /**
   * Empty: it declares no bindings.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true. Only the presence of this binding matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
