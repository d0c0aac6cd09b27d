/*
 * Supplies KeyModule's boolean as a Dagger factory. Both get() and the static provide() delegate
 * to VNRegisterViewModel_HiltModules.KeyModule.provide(), which returns true.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VNRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VNRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VNRegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create() first reads it. The
   * factory holds no state, so one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final VNRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VNRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
