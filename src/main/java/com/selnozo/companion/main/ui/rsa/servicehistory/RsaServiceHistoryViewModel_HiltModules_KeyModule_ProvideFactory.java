/*
 * Supplies KeyModule's key-set entry as a Factory<Boolean>. Both get() and the static provide()
 * delegate to the module method, so the value is defined in one place.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RsaServiceHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory keeps no state, so every call returns the one instance held by InstanceHolder,
   * which is created when that holder class is first loaded.
   */
  public static RsaServiceHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RsaServiceHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RsaServiceHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RsaServiceHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
