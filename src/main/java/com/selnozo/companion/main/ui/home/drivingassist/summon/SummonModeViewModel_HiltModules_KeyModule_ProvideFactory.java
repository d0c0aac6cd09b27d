/*
 * Factory for KeyModule's key-set entry. get and provide both forward to KeyModule.provide and
 * therefore return true.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SummonModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SummonModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SummonModeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates the single shared factory lazily, the first time create is called. JVM class
   * initialization guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final SummonModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummonModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
