/*
 * Holds TimeFencingShareViewModel's fully qualified class name as a string key, marked
 * @IdentifierNameString, in place of a Class reference.
 */
package com.selnozo.companion.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TimeFencingShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.settings.TimeFencingShareViewModel";
}
