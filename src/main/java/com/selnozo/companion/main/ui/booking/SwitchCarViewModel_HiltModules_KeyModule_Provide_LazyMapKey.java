/*
 * Holds the fully qualified class name of SwitchCarViewModel in one public static string,
 * annotated IdentifierNameString.
 */
package com.selnozo.companion.main.ui.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SwitchCarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SwitchCarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.SwitchCarViewModel";
}
