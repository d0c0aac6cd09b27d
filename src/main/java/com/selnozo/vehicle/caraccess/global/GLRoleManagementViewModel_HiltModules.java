package com.selnozo.vehicle.caraccess.global;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GLRoleManagementViewModel.class
)
public final class GLRoleManagementViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
