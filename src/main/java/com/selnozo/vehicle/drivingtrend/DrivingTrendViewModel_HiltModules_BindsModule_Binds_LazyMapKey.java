/*
 * Holds the DrivingTrendViewModel class name as a plain string, used as the Hilt lazy map key for
 * its binds module.
 */
package com.selnozo.vehicle.drivingtrend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DrivingTrendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DrivingTrendViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.drivingtrend.DrivingTrendViewModel";
}
