/*
 * Stateless factory for the tire-pressure key-set entry. get() boxes the always-true result of
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.selnozo.companion.main.ui.tirepressure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BaseTirePressureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseTirePressureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object; nothing is allocated after first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseTirePressureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom defers creation until create() first runs, and class initialization then
     * builds it exactly once.
     */
    private static final BaseTirePressureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseTirePressureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
