/*
 * Stores the location step view model's qualified class name as a string map key for its view
 * model binding.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LocationStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LocationStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.locationstep.LocationStepViewModel";
}
