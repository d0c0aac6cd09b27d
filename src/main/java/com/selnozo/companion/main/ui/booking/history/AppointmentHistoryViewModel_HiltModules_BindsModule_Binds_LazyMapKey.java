/*
 * Holds the appointment history view model's fully qualified class name as a string key for the
 * binds-side view model map.
 */
package com.selnozo.companion.main.ui.booking.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AppointmentHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.main.ui.booking.history.AppointmentHistoryViewModel";
}
