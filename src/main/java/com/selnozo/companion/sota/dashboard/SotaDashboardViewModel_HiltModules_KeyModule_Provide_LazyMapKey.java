/*
 * Holds SotaDashboardViewModel's fully qualified class name as the string key for the key module's
 * entry.
 */
package com.selnozo.companion.sota.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SotaDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SotaDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.dashboard.SotaDashboardViewModel";
}
