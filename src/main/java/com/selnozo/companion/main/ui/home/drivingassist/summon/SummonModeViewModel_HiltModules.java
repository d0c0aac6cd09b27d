package com.selnozo.companion.main.ui.home.drivingassist.summon;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SummonModeViewModel.class
)
public final class SummonModeViewModel_HiltModules {
  /**
   * This module is empty and binds nothing into the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The binding's presence in the retained component is what counts, not
     * the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
