/*
 * Holds the fully qualified name of PromotionDetailViewModel as a string, marked as a class name
 * for the bind module.
 */
package com.selnozo.companion.promotion.detail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PromotionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.promotion.detail.viewmodel.PromotionDetailViewModel";
}
