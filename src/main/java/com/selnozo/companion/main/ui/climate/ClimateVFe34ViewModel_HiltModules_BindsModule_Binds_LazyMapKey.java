/*
 * Keeps the ClimateVFe34ViewModel class name in a public static string, so other code can read it
 * as that ViewModel's key.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Fully qualified class name of the ViewModel, used as its map key.
@DaggerGenerated
@IdentifierNameString
public final class ClimateVFe34ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ClimateVFe34ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.climate.ClimateVFe34ViewModel";
}
