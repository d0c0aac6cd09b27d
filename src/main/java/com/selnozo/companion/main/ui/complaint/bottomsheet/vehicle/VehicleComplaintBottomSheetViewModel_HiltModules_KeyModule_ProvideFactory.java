/*
 * Supplies the Boolean for the view model's key-set entry by delegating to KeyModule.provide, so
 * get always returns true. create hands out one shared instance.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleComplaintBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleComplaintBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleComplaintBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the single instance is built when create first touches it, relying on class
   * initialisation to construct it once.
   */
  private static final class InstanceHolder {
    private static final VehicleComplaintBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleComplaintBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
