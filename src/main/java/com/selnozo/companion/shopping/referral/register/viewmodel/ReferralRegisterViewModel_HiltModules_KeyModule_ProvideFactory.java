/*
 * Serves the key-set value for ReferralRegisterViewModel as a factory. get and the static provide
 * both forward to KeyModule.provide, which returns true.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReferralRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance on every call, created once when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralRegisterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReferralRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
