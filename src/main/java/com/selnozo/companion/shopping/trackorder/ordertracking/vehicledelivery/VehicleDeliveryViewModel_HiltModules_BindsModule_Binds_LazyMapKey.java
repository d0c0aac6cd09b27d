/*
 * Holds the fully qualified VehicleDeliveryViewModel class name as a static string, which the
 * binds module uses as its lazy map key instead of a class literal.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleDeliveryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery.VehicleDeliveryViewModel";
}
