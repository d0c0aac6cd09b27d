/*
 * Keeps the name of PromotionFilterViewModel as a string that serves as the key module's lazy map
 * key.
 */
package com.selnozo.companion.promotion.filter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PromotionFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.promotion.filter.viewmodel.PromotionFilterViewModel";
}
