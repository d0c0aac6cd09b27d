/*
 * Gives PickUpMyCarViewModel's class name as the key-module map key, matching the binds key.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickUpMyCarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PickUpMyCarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.timestep.PickUpMyCarViewModel";
}
