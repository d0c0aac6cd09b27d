package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules that register GlPlanPurchaseViewModel.
 */
@OriginatingElement(
    topLevelClass = GlPlanPurchaseViewModel.class
)
public final class GlPlanPurchaseViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Always returns true. It only marks the view model as present among Hilt's keys.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
