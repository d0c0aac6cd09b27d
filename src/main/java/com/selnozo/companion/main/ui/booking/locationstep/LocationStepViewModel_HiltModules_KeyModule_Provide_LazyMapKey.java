/*
 * Gives the location step view model's class name as the key-module map key, kept identical to its
 * binds key.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LocationStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LocationStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.locationstep.LocationStepViewModel";
}
