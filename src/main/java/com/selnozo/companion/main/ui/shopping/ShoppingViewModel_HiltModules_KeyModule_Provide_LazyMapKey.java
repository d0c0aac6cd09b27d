/*
 * Holds the name of ShoppingViewModel for the key module as a public static string that is not
 * final and can be reassigned.
 */
package com.selnozo.companion.main.ui.shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  @KeepFieldType
  static ShoppingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.shopping.ShoppingViewModel";
}
