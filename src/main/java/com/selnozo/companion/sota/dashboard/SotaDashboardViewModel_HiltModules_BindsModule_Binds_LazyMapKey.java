/*
 * Holds SotaDashboardViewModel's fully qualified class name as the string key for the binds
 * module's entry.
 */
package com.selnozo.companion.sota.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SotaDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String key = "com.selnozo.companion.sota.dashboard.SotaDashboardViewModel";
}
