/*
 * Stores the full TransferVehicleInfoViewModel class name as a static string;
 * @IdentifierNameString makes shrinking tools treat the text as that class's identifier.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransferVehicleInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TransferVehicleInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo.TransferVehicleInfoViewModel";
}
