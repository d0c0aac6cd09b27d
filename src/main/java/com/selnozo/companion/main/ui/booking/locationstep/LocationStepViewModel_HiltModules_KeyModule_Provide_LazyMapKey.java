/*
 * Gives the location step view model's class name as the key-module map key, kept identical to its
 * binds key.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LocationStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.main.ui.booking.locationstep.LocationStepViewModel";
}
