/*
 * Factory for KeyModule.provide, the key-set entry of RedeemHonoredMemberDialogViewModel. It holds
 * no state, so create() returns one shared instance, and get() always returns true.
 */
package com.selnozo.companion.redeempopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedeemHonoredMemberDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class loads the shared instance on first use of create().
   */
  public static RedeemHonoredMemberDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which returns true.
   */
  public static boolean provide() {
    return RedeemHonoredMemberDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RedeemHonoredMemberDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemHonoredMemberDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
