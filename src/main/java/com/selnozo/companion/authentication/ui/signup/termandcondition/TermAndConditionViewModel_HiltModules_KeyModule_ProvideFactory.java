/*
 * Supplies KeyModule's boolean as a Dagger factory. Both get() and the static provide() delegate
 * to TermAndConditionViewModel_HiltModules.KeyModule.provide(), which returns true.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TermAndConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermAndConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermAndConditionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create() first reads it. The
   * factory holds no state, so one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final TermAndConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermAndConditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
