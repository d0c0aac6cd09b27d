package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleComplaintBottomSheetViewModel.class
)
public final class VehicleComplaintBottomSheetViewModel_HiltModules {
  /**
   * Empty: it adds no ViewModelComponent bindings for VehicleComplaintBottomSheetViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
