/*
 * Holds the AppointmentDashboardViewModel class name as a static string, marked so a shrinker can
 * rewrite it on renaming.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AppointmentDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.main.ui.booking.dashboard.AppointmentDashboardViewModel";
}
