package com.selnozo.companion.feature.navigation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to represent "fully qualified" names of the key for the corresponding hilt view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class MapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MapViewModel keepFieldType;

  /** Fully qualified name of the view model class used as the map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.navigation.presentation.MapViewModel";
}
