/*
 * Key-module counterpart for TestDriveTimeStepViewModel: the kept static field holds the class in
 * the build, and the string matches its fully qualified name.
 */
package com.selnozo.companion.main.ui.testdrive.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveTimeStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TestDriveTimeStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.testdrive.timestep.TestDriveTimeStepViewModel";
}
