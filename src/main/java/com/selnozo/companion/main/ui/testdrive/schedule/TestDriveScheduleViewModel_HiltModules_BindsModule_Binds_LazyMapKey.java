/*
 * Holds TestDriveScheduleViewModel's fully qualified name as a Dagger lazy map key string, while
 * the @KeepFieldType field keeps that class from being stripped.
 */
package com.selnozo.companion.main.ui.testdrive.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TestDriveScheduleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.testdrive.schedule.TestDriveScheduleViewModel";
}
