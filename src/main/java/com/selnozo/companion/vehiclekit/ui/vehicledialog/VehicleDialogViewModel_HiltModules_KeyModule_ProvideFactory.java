/*
 * Factory for the key-set entry of VehicleDialogViewModel: get() boxes the true returned by
 * KeyModule.provide, and create() hands out one shared instance.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is made when the holder class is first loaded, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    static final VehicleDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
