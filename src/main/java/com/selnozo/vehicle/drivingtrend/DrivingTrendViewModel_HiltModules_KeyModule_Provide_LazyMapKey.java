/*
 * Holds the same DrivingTrendViewModel class name string, here serving as the lazy map key for the
 * key module's provide entry.
 */
package com.selnozo.vehicle.drivingtrend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DrivingTrendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.vehicle.drivingtrend.DrivingTrendViewModel";
}
