/*
 * Stores PickUpMyCarViewModel's qualified class name as the binds-side string map key.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PickUpMyCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.main.ui.booking.timestep.PickUpMyCarViewModel";
}
