/*
 * Keeps the name of PromotionListViewModel as a string that serves as the key module's lazy map
 * key.
 */
package com.selnozo.companion.promotion.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PromotionListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotion.list.viewmodel.PromotionListViewModel";
}
