/*
 * Holds the WarrantyPeriodViewModel class name as a plain string, used as the Hilt lazy map key
 * for its binds module.
 */
package com.selnozo.vehicle.warrantyperiod;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WarrantyPeriodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WarrantyPeriodViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.warrantyperiod.WarrantyPeriodViewModel";
}
