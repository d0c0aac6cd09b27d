/*
 * Factory for KeyModule's constant key-set entry: get() and provide() both just return
 * KeyModule.provide(), and create() hands back one shared instance.
 */
package com.selnozo.companion.usingpoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleRedeemBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleRedeemBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleRedeemBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built on the first create() call, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final VehicleRedeemBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleRedeemBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
