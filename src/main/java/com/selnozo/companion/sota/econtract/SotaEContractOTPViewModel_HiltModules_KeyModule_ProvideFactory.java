/*
 * Exposes KeyModule's value through the Factory interface. get boxes the result of the static
 * provide, which delegates to SotaEContractOTPViewModel_HiltModules.KeyModule.provide and so
 * always yields true.
 */
package com.selnozo.companion.sota.econtract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SotaEContractOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SotaEContractOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Shared stateless instance. The holder class defers its creation until INSTANCE is first
   * read.
   */
  public static boolean provide() {
    return SotaEContractOTPViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SotaEContractOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SotaEContractOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
