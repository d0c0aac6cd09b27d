/*
 * Holds the appointment history view model's fully qualified class name as a string key for the
 * binds-side view model map.
 */
package com.selnozo.companion.main.ui.booking.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppointmentHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AppointmentHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.history.AppointmentHistoryViewModel";
}
