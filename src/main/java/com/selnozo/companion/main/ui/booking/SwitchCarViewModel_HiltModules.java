package com.selnozo.companion.main.ui.booking;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SwitchCarViewModel.class
)
public final class SwitchCarViewModel_HiltModules {
  /**
   * This module is empty and adds no bindings to the view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns the constant true, and nothing here changes it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
