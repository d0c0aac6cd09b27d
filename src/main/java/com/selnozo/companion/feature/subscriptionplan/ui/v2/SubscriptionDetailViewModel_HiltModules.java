package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SubscriptionDetailViewModel.class
)
public final class SubscriptionDetailViewModel_HiltModules {
  /**
   * Empty, so it adds no bindings for this view model.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; nothing about the input or state affects it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
