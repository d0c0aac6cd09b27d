/*
 * Supplies the true value that KeyModule.provide contributes for the SwitchCarViewModel key. get
 * and provide both delegate to KeyModule, and create returns one shared instance that holds no
 * state.
 */
package com.selnozo.companion.main.ui.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SwitchCarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SwitchCarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SwitchCarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create first loads it, because a
   * class is initialized only once.
   */
  private static final class InstanceHolder {
    private static final SwitchCarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchCarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
