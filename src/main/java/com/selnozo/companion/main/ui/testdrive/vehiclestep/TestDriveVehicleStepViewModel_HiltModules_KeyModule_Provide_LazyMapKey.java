/*
 * Holds the same test drive vehicle step view model class name as the BindsModule holder; moving
 * or renaming the view model means changing both strings.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveVehicleStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the view model, rewritten by the shrinker along with the class.
  @KeepFieldType
  static TestDriveVehicleStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.testdrive.vehiclestep.TestDriveVehicleStepViewModel";
}
