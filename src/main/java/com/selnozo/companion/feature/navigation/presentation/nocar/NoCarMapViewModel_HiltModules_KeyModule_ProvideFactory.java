/*
 * Provides KeyModule's boolean key-set entry for NoCarMapViewModel as a Factory<Boolean>. Both
 * get() and the static provide() delegate to KeyModule.provide(), which returns true.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NoCarMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoCarMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoCarMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance that create() returns is built when this holder class is first
   * initialized, and the JVM initializes a class once.
   */
  private static final class InstanceHolder {
    private static final NoCarMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoCarMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
