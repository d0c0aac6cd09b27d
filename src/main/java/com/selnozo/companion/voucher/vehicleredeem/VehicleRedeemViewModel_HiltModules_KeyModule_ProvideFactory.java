/*
 * Supplies the key module's key-set value. get and provide both forward to KeyModule.provide,
 * which always returns true.
 */
package com.selnozo.companion.voucher.vehicleredeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleRedeemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory is stateless, so one instance is shared and created lazily when the holder class
   * first loads.
   */
  public static VehicleRedeemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleRedeemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VehicleRedeemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleRedeemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
