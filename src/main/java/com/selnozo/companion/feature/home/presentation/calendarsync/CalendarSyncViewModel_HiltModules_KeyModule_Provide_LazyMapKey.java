/*
 * Holds the same CalendarSyncViewModel class name as a string key for the key module, which
 * @IdentifierNameString keeps matched to the class if it is renamed.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CalendarSyncViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String identifier = "com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncViewModel";
}
