/*
 * Holds the name of NoCarServiceViewModel for the key module as a public static string that is not
 * final and may be reassigned.
 */
package com.selnozo.companion.main.ui.serviceNoCar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NoCarServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static NoCarServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.serviceNoCar.NoCarServiceViewModel";
}
