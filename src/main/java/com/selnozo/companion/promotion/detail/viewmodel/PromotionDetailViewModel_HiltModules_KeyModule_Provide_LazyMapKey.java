/*
 * Keeps the name of PromotionDetailViewModel as a string that serves as the key module's lazy map
 * key.
 */
package com.selnozo.companion.promotion.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PromotionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.promotion.detail.viewmodel.PromotionDetailViewModel";
}
