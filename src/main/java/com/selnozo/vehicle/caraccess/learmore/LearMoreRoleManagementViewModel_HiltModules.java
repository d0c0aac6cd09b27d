package com.selnozo.vehicle.caraccess.learmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LearMoreRoleManagementViewModel.class
)
public final class LearMoreRoleManagementViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The binding's presence for this view model is what counts, not its
     * value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
