package com.selnozo.companion.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PromotionDashBoardViewModel.class
)
public final class PromotionDashBoardViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  /**
   * Its provide method returns a constant true, independent of any injected state or input.
   */
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
