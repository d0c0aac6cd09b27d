/*
 * Supplies RedeemHistoryViewModel's key-set entry as a Factory of Boolean. get and provide both
 * forward to KeyModule.provide, which always returns true.
 */
package com.selnozo.companion.shopping.redeem.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedeemHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RedeemHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every caller shares a single instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RedeemHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class-initialization rules delay building INSTANCE until create first touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final RedeemHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
