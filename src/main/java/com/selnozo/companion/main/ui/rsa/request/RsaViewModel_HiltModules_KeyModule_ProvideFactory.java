/*
 * Exposes KeyModule.provide() as a Factory<Boolean> whose single shared instance always returns
 * true.
 */
package com.selnozo.companion.main.ui.rsa.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RsaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RsaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RsaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final RsaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RsaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
