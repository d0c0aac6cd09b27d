/*
 * Holds the VehicleInstallmentCarViewModel class name as a plain string, used as the Hilt lazy map
 * key for its binds module.
 */
package com.selnozo.vehicle.installmentcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleInstallmentCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleInstallmentCarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.installmentcontract.VehicleInstallmentCarViewModel";
}
