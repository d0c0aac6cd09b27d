/*
 * Supplies the key-set entry for TimeFencingShareViewModel as a factory. get() boxes the true
 * value from KeyModule.provide, and create() returns one shared instance held in InstanceHolder.
 */
package com.selnozo.companion.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeFencingShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeFencingShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeFencingShareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() first runs, and class
   * initialization makes that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final TimeFencingShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeFencingShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
