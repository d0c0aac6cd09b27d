/*
 * Factory for the key module's key-set entry. get boxes the true returned by KeyModule.provide, so
 * every call yields the same value.
 */
package com.selnozo.companion.voucher.toapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoucherToApplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created on first access through the holder class, since the
   * factory holds no state.
   */
  public static VoucherToApplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherToApplyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final VoucherToApplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherToApplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
