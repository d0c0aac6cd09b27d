/*
 * Supplies the key-set entry that KeyModule declares for ClimateVFe35ViewModel. It uses one
 * shared, stateless factory whose get() boxes the module's constant true.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClimateVFe35ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClimateVFe35ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClimateVFe35ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class once, on the first create() call, so every caller
   * receives the same factory instance.
   */
  private static final class InstanceHolder {
    private static final ClimateVFe35ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClimateVFe35ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
