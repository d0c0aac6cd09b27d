package com.selnozo.companion.main.ui.faqlist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class FaqListViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true, so the value itself carries no information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
