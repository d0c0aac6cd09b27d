/*
 * Holds the same appointment history class name as the key for the key-module map, which must
 * match the binds-side key exactly.
 */
package com.selnozo.companion.main.ui.booking.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AppointmentHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.main.ui.booking.history.AppointmentHistoryViewModel";
}
