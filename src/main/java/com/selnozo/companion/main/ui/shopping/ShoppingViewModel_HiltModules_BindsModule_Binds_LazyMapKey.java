/*
 * Holds the name of ShoppingViewModel in one public static field that is not final, so any code
 * can reassign it at run time.
 */
package com.selnozo.companion.main.ui.shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the lazy map key.
  public static String className = "com.selnozo.companion.main.ui.shopping.ShoppingViewModel";
}
