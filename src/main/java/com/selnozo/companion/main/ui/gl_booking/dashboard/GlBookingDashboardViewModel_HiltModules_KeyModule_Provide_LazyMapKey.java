/*
 * Holds the booking dashboard view model's full class name as a rename-tracked string, used as
 * this key module's lazy map key.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlBookingDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlBookingDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.dashboard.GlBookingDashboardViewModel";
}
