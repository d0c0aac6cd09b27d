/*
 * Dagger Factory for KeyModule's key-set entry; get and the static provide both forward to
 * KeyModule.provide and so always return true.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RideShareListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideShareListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideShareListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single factory instance is created when create first reads INSTANCE, once, by
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final RideShareListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideShareListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
