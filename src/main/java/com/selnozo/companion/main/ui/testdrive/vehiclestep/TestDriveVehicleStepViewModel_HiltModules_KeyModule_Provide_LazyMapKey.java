/*
 * Holds the same test drive vehicle step view model class name as the BindsModule holder; moving
 * or renaming the view model means changing both strings.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TestDriveVehicleStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the view model, rewritten by the shrinker along with the class.
  public static String viewModelClassName = "com.selnozo.companion.main.ui.testdrive.vehiclestep.TestDriveVehicleStepViewModel";
}
