/*
 * Keeps the VehicleDeliveryRecordViewModel class name as a plain string, so the key module can key
 * its map entry without referencing the class itself.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDeliveryRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleDeliveryRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord.VehicleDeliveryRecordViewModel";
}
