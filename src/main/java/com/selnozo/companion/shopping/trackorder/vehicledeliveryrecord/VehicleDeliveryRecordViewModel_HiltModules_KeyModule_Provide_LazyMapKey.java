/*
 * Keeps the VehicleDeliveryRecordViewModel class name as a plain string, so the key module can key
 * its map entry without referencing the class itself.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDeliveryRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord.VehicleDeliveryRecordViewModel";
}
