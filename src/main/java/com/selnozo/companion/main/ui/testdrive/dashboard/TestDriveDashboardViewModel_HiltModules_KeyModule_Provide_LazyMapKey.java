/*
 * Gives TestDriveDashboardViewModel's class name as a lazy map key string, and the typed static
 * field keeps that class when code is shrunk.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TestDriveDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.testdrive.dashboard.TestDriveDashboardViewModel";
}
