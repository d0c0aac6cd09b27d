/*
 * Holds the AppointmentDashboardViewModel class name as a static string for the key module,
 * matching its binds-module twin.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppointmentDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppointmentDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.dashboard.AppointmentDashboardViewModel";
}
