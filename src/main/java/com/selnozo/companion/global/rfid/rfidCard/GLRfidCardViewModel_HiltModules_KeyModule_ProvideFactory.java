/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean for the view model key set; get boxes the
 * constant true that it returns.
 */
package com.selnozo.companion.global.rfid.rfidCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GLRfidCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GLRfidCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GLRfidCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance. The factory has no state, and the nested class delays
   * creating the instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final GLRfidCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GLRfidCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
