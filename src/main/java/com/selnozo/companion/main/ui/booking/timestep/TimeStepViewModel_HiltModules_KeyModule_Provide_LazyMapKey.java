/*
 * Supplies TimeStepViewModel's class name as the key-module map key, matching its binds key.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TimeStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TimeStepViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.timestep.TimeStepViewModel";
}
