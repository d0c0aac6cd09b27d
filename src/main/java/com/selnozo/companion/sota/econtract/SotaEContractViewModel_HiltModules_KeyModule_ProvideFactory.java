/*
 * Supplies KeyModule's Boolean through Factory. get boxes the static provide, which forwards to
 * SotaEContractViewModel_HiltModules.KeyModule.provide and therefore always returns true.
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
public final class SotaEContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SotaEContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder idiom creates this stateless instance on the first read of INSTANCE.
   */
  public static boolean provide() {
    return SotaEContractViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SotaEContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SotaEContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
