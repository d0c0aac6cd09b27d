/*
 * Gives TestDriveAppointmentHistoryViewModel's class name as a lazy map key string, and the typed
 * static field keeps that class when code is shrunk.
 */
package com.selnozo.companion.main.ui.testdrive.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveAppointmentHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TestDriveAppointmentHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.testdrive.history.TestDriveAppointmentHistoryViewModel";
}
