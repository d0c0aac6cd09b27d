package com.selnozo.companion.main.ui.booking.vehicleissue;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleIssueViewModel.class
)
public final class VehicleIssueViewModel_HiltModules {
  /**
   * Empty, so no bindings are added to ViewModelComponent for VehicleIssueViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; it takes no input and has no other result.
     */
    public static boolean provide() {
      return true;
    }
  }
}
