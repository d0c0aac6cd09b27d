/*
 * Holds TestDriveLocationStepViewModel's full class name as a string map key, and the annotations
 * keep the type and its name matching after shrinking.
 */
package com.selnozo.companion.main.ui.testdrive.locationstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveLocationStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TestDriveLocationStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.testdrive.locationstep.TestDriveLocationStepViewModel";
}
