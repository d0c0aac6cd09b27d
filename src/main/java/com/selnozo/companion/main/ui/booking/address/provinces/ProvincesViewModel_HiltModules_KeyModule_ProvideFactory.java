/*
 * Supplies the key-set entry for ProvincesViewModel; get and the static provide both delegate to
 * KeyModule.provide. The factory carries no state, so create always returns the single shared
 * instance kept in InstanceHolder.
 */
package com.selnozo.companion.main.ui.booking.address.provinces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProvincesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide, which is always true.
    return provide();
  }

  public static ProvincesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProvincesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the instance until create first reaches it, and class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProvincesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProvincesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
