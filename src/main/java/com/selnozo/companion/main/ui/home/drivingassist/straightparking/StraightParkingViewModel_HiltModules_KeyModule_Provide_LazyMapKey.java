/*
 * Stores the same full StraightParkingViewModel class name as the binds key, marked so a shrinker
 * keeps the string matching the class's final name.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StraightParkingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String straightParkingViewModelName = "com.selnozo.companion.main.ui.home.drivingassist.straightparking.StraightParkingViewModel";
}
