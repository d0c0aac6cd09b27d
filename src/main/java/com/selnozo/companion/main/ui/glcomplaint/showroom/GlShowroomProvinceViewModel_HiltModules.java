package com.selnozo.companion.main.ui.glcomplaint.showroom;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GlShowroomProvinceViewModel.class
)
public final class GlShowroomProvinceViewModel_HiltModules {
  /**
   * Adds no bindings to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. No input changes the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
