/*
 * Supplies the schedule service view model's class name as the key-module map key, matching the
 * binds key string.
 */
package com.selnozo.companion.main.ui.booking.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScheduleServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ScheduleServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceViewModel";
}
