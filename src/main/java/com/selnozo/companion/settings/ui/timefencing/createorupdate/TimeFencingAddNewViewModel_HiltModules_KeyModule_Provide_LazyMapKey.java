/*
 * Holds TimeFencingAddNewViewModel's fully qualified class name as a string, serving as its key
 * for the Key module's provided lazy map entry.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TimeFencingAddNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TimeFencingAddNewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.timefencing.createorupdate.TimeFencingAddNewViewModel";
}
