/*
 * Exposes KeyModule's key-set entry to Dagger as a Factory<Boolean>. get() and the static
 * provide() both delegate to KeyModule.provide(). create() hands back the one shared instance kept
 * in InstanceHolder, which the JVM initializes the first time it is accessed.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargingCreditHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargingCreditHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single shared instance is enough for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargingCreditHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChargingCreditHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargingCreditHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
