/*
 * Exposes KeyModule.provide() as a Factory<Boolean> backed by one shared instance, so every get()
 * yields true.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLWebCheckingLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLWebCheckingLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLWebCheckingLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and Java class
   * initialisation creates it only once.
   */
  private static final class InstanceHolder {
    private static final GLWebCheckingLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLWebCheckingLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
