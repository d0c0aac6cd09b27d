/*
 * Factory producing KeyModule's boolean. Both get and the static provide forward to
 * KeyModule.provide, so every call yields true.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SafetyDrivingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SafetyDrivingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SafetyDrivingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily when this holder class is first initialised, and class
   * initialisation makes it a single, thread-safe instance.
   */
  private static final class InstanceHolder {
    static final SafetyDrivingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyDrivingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
