/*
 * Keeps the ClimateDualZoneViewModel class name in a public static string, so code elsewhere can
 * read it as the ViewModel's key.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Fully qualified class name of the ViewModel, used as its map key.
@DaggerGenerated
@IdentifierNameString
public final class ClimateDualZoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClimateDualZoneViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.climate.ClimateDualZoneViewModel";
}
