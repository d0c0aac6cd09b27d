/*
 * Stores the schedule service view model's qualified class name as the string key for its binding
 * map entry.
 */
package com.selnozo.companion.main.ui.booking.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScheduleServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ScheduleServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceViewModel";
}
