/*
 * Stores the schedule service view model's qualified class name as the string key for its binding
 * map entry.
 */
package com.selnozo.companion.main.ui.booking.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ScheduleServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceViewModel";
}
