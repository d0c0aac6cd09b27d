package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TransferVehicleInfoViewModel.class
)
public final class TransferVehicleInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The module is installed in ActivityRetainedComponent.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Declares no bindings and is installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
