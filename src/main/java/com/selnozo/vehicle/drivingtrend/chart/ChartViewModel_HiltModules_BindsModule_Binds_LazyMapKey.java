/*
 * Holds the ChartViewModel class name as a plain string, used as the Hilt lazy map key for its
 * binds module.
 */
package com.selnozo.vehicle.drivingtrend.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.vehicle.drivingtrend.chart.ChartViewModel";
}
