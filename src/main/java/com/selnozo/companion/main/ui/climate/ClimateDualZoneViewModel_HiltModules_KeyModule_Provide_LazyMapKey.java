/*
 * Keeps the ClimateDualZoneViewModel class name for the key-module provide entry, matching the
 * Binds-side key string character for character.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Fully qualified class name of the ViewModel, used as its map key.
@DaggerGenerated
@IdentifierNameString
public final class ClimateDualZoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ClimateDualZoneViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.climate.ClimateDualZoneViewModel";
}
