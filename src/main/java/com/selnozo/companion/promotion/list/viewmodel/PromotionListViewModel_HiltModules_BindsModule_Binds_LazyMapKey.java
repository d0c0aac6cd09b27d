/*
 * Holds the fully qualified name of PromotionListViewModel as a string, marked as a class name for
 * the bind module.
 */
package com.selnozo.companion.promotion.list.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PromotionListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotion.list.viewmodel.PromotionListViewModel";
}
