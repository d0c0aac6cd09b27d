/*
 * Holds the fully qualified name of PromotionDetailViewModel as a string, marked as a class name
 * for the bind module.
 */
package com.selnozo.companion.promotion.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PromotionDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotion.detail.viewmodel.PromotionDetailViewModel";
}
