/*
 * Supplies CalendarSyncViewModel's fully qualified class name as a string map key, and
 * @IdentifierNameString lets code shrinkers rewrite it if that class is renamed.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CalendarSyncViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String identifier = "com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncViewModel";
}
