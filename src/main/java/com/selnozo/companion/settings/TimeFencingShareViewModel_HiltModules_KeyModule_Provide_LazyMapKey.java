/*
 * Keeps TimeFencingShareViewModel's fully qualified class name as a plain string, marked
 * @IdentifierNameString, to serve as a key.
 */
package com.selnozo.companion.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TimeFencingShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TimeFencingShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.TimeFencingShareViewModel";
}
