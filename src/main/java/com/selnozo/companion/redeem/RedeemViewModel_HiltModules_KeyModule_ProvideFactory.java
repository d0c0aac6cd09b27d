/*
 * Exposes KeyModule's constant as a Factory<Boolean>. create() always returns the one holder
 * instance, and get() boxes what provide() forwards from KeyModule.provide().
 */
package com.selnozo.companion.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedeemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create() call, so the single instance is built lazily
   * and without locking.
   */
  private static final class InstanceHolder {
    private static final RedeemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
