/*
 * Gives TestDriveConfirmStepViewModel's class name as a lazy map key string, and the typed static
 * field keeps that class when code is shrunk.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveConfirmStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TestDriveConfirmStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.testdrive.confirmstep.TestDriveConfirmStepViewModel";
}
