/*
 * Holds ShoppingViewModel's fully qualified class name as a string, used as the lazy map key for
 * the Hilt key module's entry.
 */
package com.selnozo.companion.feature.shopping.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShoppingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.feature.shopping.presentation.ShoppingViewModel";
}
