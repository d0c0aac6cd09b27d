/*
 * Factory for KeyModule's key-set entry. get and provide both delegate to KeyModule.provide, so
 * they return true.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StraightParkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StraightParkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StraightParkingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the one shared factory until create is first called. JVM class initialization
   * runs this exactly once.
   */
  private static final class InstanceHolder {
    private static final StraightParkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StraightParkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
