package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleDeliveryViewModel.class
)
public final class VehicleDeliveryViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent but declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}
