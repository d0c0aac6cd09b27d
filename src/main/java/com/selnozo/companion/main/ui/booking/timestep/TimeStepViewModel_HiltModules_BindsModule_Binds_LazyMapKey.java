/*
 * Stores TimeStepViewModel's qualified class name as the binds-side string map key.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TimeStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TimeStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.timestep.TimeStepViewModel";
}
