/*
 * Gives Hilt's Key module the TimeFencingViewModel class name as a string, which serves as that
 * view model's lazy map key.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TimeFencingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TimeFencingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.timefencing.timefencing.TimeFencingViewModel";
}
