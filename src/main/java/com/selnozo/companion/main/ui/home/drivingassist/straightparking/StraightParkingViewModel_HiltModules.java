package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StraightParkingViewModel.class
)
public final class StraightParkingViewModel_HiltModules {
  /**
   * This module is empty and adds no bindings to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. Only the binding's presence in the retained component matters, not its
     * value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
