/*
 * Dagger factory for the key-set entry. get() and provide() both forward to KeyModule.provide,
 * which returns true. create() returns one shared instance.
 */
package com.selnozo.companion.map.picklocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickLocationViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
  // initialization makes that creation run once.
  private static final class InstanceHolder {
    private static final PickLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
