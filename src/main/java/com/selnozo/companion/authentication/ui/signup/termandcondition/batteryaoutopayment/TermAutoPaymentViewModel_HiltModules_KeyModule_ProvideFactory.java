/*
 * Factory for the KeyModule Boolean. Both get and the static provide delegate to
 * TermAutoPaymentViewModel_HiltModules.KeyModule.provide, so every call yields true.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TermAutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static TermAutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermAutoPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder for one shared factory instance, created when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    static final TermAutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermAutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
