/*
 * Holds the test drive vehicle step view model's full class name as a static string; the KeyModule
 * holder repeats it, so a rename must update both.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveVehicleStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the view model, rewritten by the shrinker along with the class.
  @KeepFieldType
  static TestDriveVehicleStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.testdrive.vehiclestep.TestDriveVehicleStepViewModel";
}
