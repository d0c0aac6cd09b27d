/*
 * Supplies the KeyModule flag as a Factory of Boolean: get() calls the static provide(), which
 * forwards to ClimateTimerVF5ViewModel_HiltModules.KeyModule.provide() and so always yields true.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClimateTimerVF5ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed, giving Boolean.TRUE.
    return provide();
  }

  public static ClimateTimerVF5ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClimateTimerVF5ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClimateTimerVF5ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClimateTimerVF5ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
