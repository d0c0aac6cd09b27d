/*
 * Holds the Hilt modules for PickUpMyCarViewModel: an empty binds module in the view model
 * component and a key module in the activity-retained component.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PickUpMyCarViewModel.class
)
public final class PickUpMyCarViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; PickUpMyCarViewModel_HiltModules_KeyModule_ProvideFactory exposes this
     * value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
