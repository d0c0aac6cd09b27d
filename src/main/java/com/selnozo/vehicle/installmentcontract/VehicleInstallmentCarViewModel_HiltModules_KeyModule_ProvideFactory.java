/*
 * Supplies the key module's Boolean to Dagger. get boxes the result of the static provide, which
 * forwards to KeyModule.provide, so every call yields true.
 */
package com.selnozo.vehicle.installmentcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleInstallmentCarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleInstallmentCarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleInstallmentCarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VehicleInstallmentCarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleInstallmentCarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
