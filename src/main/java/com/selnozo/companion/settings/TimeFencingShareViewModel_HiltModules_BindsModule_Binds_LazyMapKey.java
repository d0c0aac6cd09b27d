/*
 * Holds TimeFencingShareViewModel's fully qualified class name as a string key, marked
 * @IdentifierNameString, in place of a Class reference.
 */
package com.selnozo.companion.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TimeFencingShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TimeFencingShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.TimeFencingShareViewModel";
}
