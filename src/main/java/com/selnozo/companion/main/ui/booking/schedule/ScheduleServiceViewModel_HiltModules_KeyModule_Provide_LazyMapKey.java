/*
 * Supplies the schedule service view model's class name as the key-module map key, matching the
 * binds key string.
 */
package com.selnozo.companion.main.ui.booking.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ScheduleServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceViewModel";
}
