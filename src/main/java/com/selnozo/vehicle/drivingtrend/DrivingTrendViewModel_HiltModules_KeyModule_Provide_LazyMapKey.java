/*
 * Holds the same DrivingTrendViewModel class name string, here serving as the lazy map key for the
 * key module's provide entry.
 */
package com.selnozo.vehicle.drivingtrend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DrivingTrendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DrivingTrendViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.drivingtrend.DrivingTrendViewModel";
}
