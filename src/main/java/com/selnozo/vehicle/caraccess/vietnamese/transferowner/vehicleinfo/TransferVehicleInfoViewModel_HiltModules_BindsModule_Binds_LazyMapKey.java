/*
 * Holds the TransferVehicleInfoViewModel class name as a public static string, marked
 * @IdentifierNameString so shrinking keeps the text matching the class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TransferVehicleInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo.TransferVehicleInfoViewModel";
}
