/*
 * Factory for the key module's Boolean, delegating to KeyModule.provide, so get always yields
 * true, boxed.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PickUpMyCarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickUpMyCarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickUpMyCarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when this nested class is first touched, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final PickUpMyCarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpMyCarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
