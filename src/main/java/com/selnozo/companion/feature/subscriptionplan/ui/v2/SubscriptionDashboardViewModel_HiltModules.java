package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubscriptionDashboardViewModel.class
)
public final class SubscriptionDashboardViewModel_HiltModules {
  /**
   * This module declares no bindings in the view-model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Constant true. The method reads and holds no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
