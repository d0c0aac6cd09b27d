/*
 * Exposes the key-set entry for ReferralRegisterMainViewModel as a factory. get calls the static
 * provide, which forwards to KeyModule.provide and returns true.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReferralRegisterMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralRegisterMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance, built lazily by InstanceHolder's static initializer; the
    // factory has no fields, so sharing it carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralRegisterMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReferralRegisterMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralRegisterMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
