/*
 * Factory for KeyModule's key-set entry. It holds no state, so create() hands out one shared
 * instance, and get() boxes the constant result of KeyModule.provide().
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferVehicleInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is built when create() first touches this class, and class
   * initialisation makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    private static final TransferVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferVehicleInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
