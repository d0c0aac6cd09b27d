/*
 * Stores PickUpMyCarViewModel's qualified class name as the binds-side string map key.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickUpMyCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PickUpMyCarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.timestep.PickUpMyCarViewModel";
}
