/*
 * Holds the TransferVehicleInfoViewModel class name as a public static string, marked
 * @IdentifierNameString so shrinking keeps the text matching the class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransferVehicleInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TransferVehicleInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo.TransferVehicleInfoViewModel";
}
