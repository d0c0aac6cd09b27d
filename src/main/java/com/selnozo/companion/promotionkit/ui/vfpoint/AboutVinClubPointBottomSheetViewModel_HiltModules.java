package com.selnozo.companion.promotionkit.ui.vfpoint;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AboutVinClubPointBottomSheetViewModel.class
)
public final class AboutVinClubPointBottomSheetViewModel_HiltModules {
  /**
   * This module declares no bindings and is installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so every caller gets the same constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}
