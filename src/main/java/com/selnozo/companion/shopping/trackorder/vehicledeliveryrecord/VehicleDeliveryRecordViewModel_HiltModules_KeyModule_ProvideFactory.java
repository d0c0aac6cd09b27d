/*
 * Supplies the KeyModule's Boolean: get() boxes the result of the static provide(), which forwards
 * to KeyModule.provide() and therefore always yields true.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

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
public final class VehicleDeliveryRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleDeliveryRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleDeliveryRecordViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE once, thread-safely, the first time this nested class
  // is accessed, not when the factory class loads.
  private static final class InstanceHolder {
    static final VehicleDeliveryRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleDeliveryRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
