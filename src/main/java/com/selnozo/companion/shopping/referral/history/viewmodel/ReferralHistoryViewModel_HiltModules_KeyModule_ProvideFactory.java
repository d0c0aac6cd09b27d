/*
 * Hands the key-set entry for ReferralHistoryViewModel to Dagger as a Factory<Boolean>, where
 * get() boxes the result of provide() and provide() forwards to KeyModule.provide(). The factory
 * keeps no state, so create() returns one shared instance from InstanceHolder, which the JVM
 * initialises on first use without extra locking.
 */
package com.selnozo.companion.shopping.referral.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReferralHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReferralHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
