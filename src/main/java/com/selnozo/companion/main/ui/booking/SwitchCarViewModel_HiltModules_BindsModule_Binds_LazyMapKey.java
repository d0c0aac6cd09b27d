/*
 * Holds the fully qualified class name of SwitchCarViewModel in a single public static string
 * field.
 */
package com.selnozo.companion.main.ui.booking;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SwitchCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SwitchCarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.SwitchCarViewModel";
}
