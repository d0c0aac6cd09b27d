/*
 * Supplies the key-set entry for ConfirmStepViewModel: get() and the static provide() both
 * delegate to KeyModule.provide(), which returns true. The factory has no state, so create()
 * returns one shared instance.
 */
package com.selnozo.companion.main.ui.booking.confirmstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, through
   * lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final ConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
