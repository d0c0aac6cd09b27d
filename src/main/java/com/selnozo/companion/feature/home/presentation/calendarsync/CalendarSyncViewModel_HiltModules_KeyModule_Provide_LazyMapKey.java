/*
 * Holds the same CalendarSyncViewModel class name as a string key for the key module, which
 * @IdentifierNameString keeps matched to the class if it is renamed.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CalendarSyncViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CalendarSyncViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncViewModel";
}
