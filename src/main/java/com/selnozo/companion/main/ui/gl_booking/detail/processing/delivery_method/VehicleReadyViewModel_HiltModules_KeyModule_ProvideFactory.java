/*
 * Supplies the key-set entry for VehicleReadyViewModel as a Factory. get() and provide() both
 * defer to KeyModule.provide(). create() returns one shared instance, because the factory holds no
 * state.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleReadyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleReadyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleReadyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only on the first create() call, and class initialization builds
     * the single instance once across threads.
     */
    private static final VehicleReadyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleReadyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
