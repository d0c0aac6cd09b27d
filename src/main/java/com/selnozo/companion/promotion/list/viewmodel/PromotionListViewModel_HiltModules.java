package com.selnozo.companion.promotion.list.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PromotionListViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true; provideKey returns this value unchanged.
     */
    public static boolean isKeyEnabled() {
      return true;
    }
  }
}
