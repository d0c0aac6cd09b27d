/*
 * Declares two Hilt modules for VehicleDeliveryRecordViewModel: an empty abstract BindsModule
 * installed in ViewModelComponent and a KeyModule installed in ActivityRetainedComponent.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleDeliveryRecordViewModel.class
)
public final class VehicleDeliveryRecordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns true unconditionally; the generated ProvideFactory forwards its own provide() call
     * here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
