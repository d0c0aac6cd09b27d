/*
 * Holds the fully qualified name of PromotionFilterViewModel as a string, marked as a class name
 * for the bind module.
 */
package com.selnozo.companion.promotion.filter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PromotionFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotion.filter.viewmodel.PromotionFilterViewModel";
}
