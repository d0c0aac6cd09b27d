package com.selnozo.companion.shopping.redeem.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RedeemHistoryViewModel.class
)
public final class RedeemHistoryViewModel_HiltModules {
  /**
   * Declares no bindings of its own.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained component. provide always returns true, so only its
   * presence matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
