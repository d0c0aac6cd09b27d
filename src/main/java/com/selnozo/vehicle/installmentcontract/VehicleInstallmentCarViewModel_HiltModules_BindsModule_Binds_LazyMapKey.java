/*
 * Holds the VehicleInstallmentCarViewModel class name as a plain string, used as the Hilt lazy map
 * key for its binds module.
 */
package com.selnozo.vehicle.installmentcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleInstallmentCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.vehicle.installmentcontract.VehicleInstallmentCarViewModel";
}
