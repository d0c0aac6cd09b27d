package com.selnozo.companion.map.picklocation.submit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubmitLocationViewModel.class
)
public final class SubmitLocationViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent that adds no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and carries no other information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
