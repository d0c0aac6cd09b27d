package com.selnozo.companion.authentication.ui.langbottomsheet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModel_HiltModules {
  @Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * This always returns true, and the KeyModule provide factory reads it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
