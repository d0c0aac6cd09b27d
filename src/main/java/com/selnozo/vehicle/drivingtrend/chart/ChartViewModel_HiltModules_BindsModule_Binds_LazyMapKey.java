/*
 * Holds the ChartViewModel class name as a plain string, used as the Hilt lazy map key for its
 * binds module.
 */
package com.selnozo.vehicle.drivingtrend.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChartViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.vehicle.drivingtrend.chart.ChartViewModel";
}
