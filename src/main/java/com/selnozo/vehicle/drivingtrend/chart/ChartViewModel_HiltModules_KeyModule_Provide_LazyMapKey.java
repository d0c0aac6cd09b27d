/*
 * Holds the same ChartViewModel class name string, here serving as the lazy map key for the key
 * module's provide entry.
 */
package com.selnozo.vehicle.drivingtrend.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChartViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.drivingtrend.chart.ChartViewModel";
}
