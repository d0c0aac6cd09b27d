/*
 * Holds the VehicleInstallmentCarViewModel class name as a string, used as the lazy map key for
 * the key module's provide entry.
 */
package com.selnozo.vehicle.installmentcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleInstallmentCarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.vehicle.installmentcontract.VehicleInstallmentCarViewModel";
}
