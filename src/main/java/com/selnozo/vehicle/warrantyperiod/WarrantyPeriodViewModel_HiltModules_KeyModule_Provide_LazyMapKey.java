/*
 * Holds the same WarrantyPeriodViewModel class name string, here serving as the lazy map key for
 * the key module's provide entry.
 */
package com.selnozo.vehicle.warrantyperiod;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WarrantyPeriodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WarrantyPeriodViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.warrantyperiod.WarrantyPeriodViewModel";
}
