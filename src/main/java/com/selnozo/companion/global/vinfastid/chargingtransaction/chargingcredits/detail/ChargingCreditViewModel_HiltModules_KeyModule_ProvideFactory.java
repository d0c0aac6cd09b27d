/*
 * Supplies KeyModule's key-set entry to Dagger as a Factory<Boolean>. get() and the static
 * provide() both delegate to KeyModule.provide(). create() returns one shared instance kept in
 * InstanceHolder, and the JVM initializes that holder on first access.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingCreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingCreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every caller can share this single instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingCreditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChargingCreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingCreditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
