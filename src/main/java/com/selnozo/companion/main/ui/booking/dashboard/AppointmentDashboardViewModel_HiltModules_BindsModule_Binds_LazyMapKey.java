/*
 * Holds the AppointmentDashboardViewModel class name as a static string, marked so a shrinker can
 * rewrite it on renaming.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppointmentDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AppointmentDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.dashboard.AppointmentDashboardViewModel";
}
