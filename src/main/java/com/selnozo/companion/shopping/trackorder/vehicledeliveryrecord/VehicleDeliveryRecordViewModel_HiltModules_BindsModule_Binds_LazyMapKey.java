/*
 * Holds the fully qualified VehicleDeliveryRecordViewModel class name as a static string, which
 * the binds module uses as its lazy map key instead of a class literal.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDeliveryRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord.VehicleDeliveryRecordViewModel";
}
