/*
 * Supplies CalendarSyncViewModel's fully qualified class name as a string map key, and
 * @IdentifierNameString lets code shrinkers rewrite it if that class is renamed.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CalendarSyncViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CalendarSyncViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncViewModel";
}
