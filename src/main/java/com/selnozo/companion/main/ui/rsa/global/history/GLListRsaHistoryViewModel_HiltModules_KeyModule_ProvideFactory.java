/*
 * Factory for the KeyModule key-set entry. get boxes the result of provide, which delegates to
 * GLListRsaHistoryViewModel_HiltModules.KeyModule.provide and so yields true. create returns one
 * shared instance held in InstanceHolder, which is built when that holder class is first loaded.
 */
package com.selnozo.companion.main.ui.rsa.global.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLListRsaHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLListRsaHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLListRsaHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GLListRsaHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLListRsaHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
