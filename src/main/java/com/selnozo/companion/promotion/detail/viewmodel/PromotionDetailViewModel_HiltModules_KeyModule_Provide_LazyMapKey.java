/*
 * Keeps the name of PromotionDetailViewModel as a string that serves as the key module's lazy map
 * key.
 */
package com.selnozo.companion.promotion.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PromotionDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotion.detail.viewmodel.PromotionDetailViewModel";
}
