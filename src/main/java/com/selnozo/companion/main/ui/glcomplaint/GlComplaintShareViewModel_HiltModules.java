package com.selnozo.companion.main.ui.glcomplaint;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GlComplaintShareViewModel.class
)
public final class GlComplaintShareViewModel_HiltModules {
  /**
   * Empty: this view model adds no bindings to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and takes no dependencies.
     */
    public static boolean provide() {
      return true;
    }
  }
}
