/*
 * Wraps WrapperMapViewModel_HiltModules.KeyModule.provide as a Factory<Boolean> for the view
 * model's key-set entry. It is stateless, so create hands out one shared instance.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WrapperMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WrapperMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WrapperMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create first reads this holder, and JVM class initialization
   * makes that safe across threads.
   */
  private static final class InstanceHolder {
    private static final WrapperMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WrapperMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
