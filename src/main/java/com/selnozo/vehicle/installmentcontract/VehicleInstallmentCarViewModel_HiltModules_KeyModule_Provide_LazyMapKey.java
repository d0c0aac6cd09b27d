/*
 * Holds the VehicleInstallmentCarViewModel class name as a string, used as the lazy map key for
 * the key module's provide entry.
 */
package com.selnozo.vehicle.installmentcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleInstallmentCarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleInstallmentCarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.installmentcontract.VehicleInstallmentCarViewModel";
}
