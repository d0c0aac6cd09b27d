/*
 * Keeps the name of PromotionFilterViewModel as a string that serves as the key module's lazy map
 * key.
 */
package com.selnozo.companion.promotion.filter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PromotionFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotion.filter.viewmodel.PromotionFilterViewModel";
}
