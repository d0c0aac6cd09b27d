/*
 * Keeps the ClimateVFe35ViewModel class name for the key-module provide entry, matching the
 * Binds-side key string exactly.
 */
package com.selnozo.companion.main.ui.climate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Fully qualified class name of the ViewModel, used as its map key.
@DaggerGenerated
@IdentifierNameString
public final class ClimateVFe35ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ClimateVFe35ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.climate.ClimateVFe35ViewModel";
}
