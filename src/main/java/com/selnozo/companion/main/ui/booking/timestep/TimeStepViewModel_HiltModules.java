package com.selnozo.companion.main.ui.booking.timestep;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TimeStepViewModel.class
)
public final class TimeStepViewModel_HiltModules {
  /**
   * Empty, so no bindings are added to ViewModelComponent for TimeStepViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; there is no input and no other result.
     */
    public static boolean provide() {
      return true;
    }
  }
}
