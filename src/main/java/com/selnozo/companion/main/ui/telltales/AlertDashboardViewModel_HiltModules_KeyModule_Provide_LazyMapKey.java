/*
 * Gives AlertDashboardViewModel's class name as a lazy map key string, and the typed static field
 * keeps the class during shrinking.
 */
package com.selnozo.companion.main.ui.telltales;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AlertDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AlertDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.telltales.AlertDashboardViewModel";
}
