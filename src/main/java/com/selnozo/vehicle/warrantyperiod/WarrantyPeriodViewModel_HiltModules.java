/*
 * Pairs two Hilt modules for WarrantyPeriodViewModel: an empty binds module in the ViewModel
 * component, and a key module in the activity-retained component whose provide method always
 * answers true.
 */
package com.selnozo.vehicle.warrantyperiod;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WarrantyPeriodViewModel.class
)
public final class WarrantyPeriodViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and reads no input or state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
