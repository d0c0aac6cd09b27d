/*
 * Factory for the key module's Boolean. get boxes the constant true from KeyModule.provide on
 * every call.
 */
package com.selnozo.companion.main.ui.supportcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SupportCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, following JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    static final SupportCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
