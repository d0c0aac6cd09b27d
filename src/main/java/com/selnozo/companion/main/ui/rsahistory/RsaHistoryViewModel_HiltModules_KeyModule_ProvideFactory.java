/*
 * Factory for the key-set entry of RsaHistoryViewModel. get and provide both delegate to
 * KeyModule.provide, and create returns one shared instance kept in a nested holder class.
 */
package com.selnozo.companion.main.ui.rsahistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RsaHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RsaHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the same holder instance, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RsaHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised on first use, so the single instance is built lazily and class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RsaHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RsaHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
