/*
 * Supplies KeyModule's true marker as a Dagger Factory. Both get() and the static provide()
 * delegate to VehicleDeliveryViewModel_HiltModules.KeyModule.provide(). The qualifier metadata
 * ties the value to HiltViewModelMap.KeySet. create() hands out one shared instance, and that
 * instance holds no state.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleDeliveryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single instance until create() first touches it, and JVM class
   * initialisation ensures that happens once.
   */
  private static final class InstanceHolder {
    private static final VehicleDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
