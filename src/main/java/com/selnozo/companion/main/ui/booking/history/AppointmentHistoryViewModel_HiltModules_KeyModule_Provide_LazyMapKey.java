/*
 * Holds the same appointment history class name as the key for the key-module map, which must
 * match the binds-side key exactly.
 */
package com.selnozo.companion.main.ui.booking.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppointmentHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppointmentHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.history.AppointmentHistoryViewModel";
}
