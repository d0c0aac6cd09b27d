/*
 * Holds the fully qualified VehicleDeliveryRecordViewModel class name as a static string, which
 * the binds module uses as its lazy map key instead of a class literal.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDeliveryRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleDeliveryRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord.VehicleDeliveryRecordViewModel";
}
