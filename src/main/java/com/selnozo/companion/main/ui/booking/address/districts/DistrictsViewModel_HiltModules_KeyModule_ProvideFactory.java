/*
 * Supplies the key-set entry for DistrictsViewModel; get and the static provide both delegate to
 * KeyModule.provide. The factory holds no state, so create always returns the one shared instance
 * kept in InstanceHolder.
 */
package com.selnozo.companion.main.ui.booking.address.districts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DistrictsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide, which is always true.
    return provide();
  }

  public static DistrictsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DistrictsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the instance until create first touches it, and class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final DistrictsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistrictsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
