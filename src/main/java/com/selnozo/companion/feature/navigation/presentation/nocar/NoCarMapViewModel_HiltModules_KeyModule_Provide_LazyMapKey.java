/*
 * Keeps the fully qualified NoCarMapViewModel class name as a string, so the key module's map key
 * can name the class.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NoCarMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NoCarMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.navigation.presentation.nocar.NoCarMapViewModel";
}
