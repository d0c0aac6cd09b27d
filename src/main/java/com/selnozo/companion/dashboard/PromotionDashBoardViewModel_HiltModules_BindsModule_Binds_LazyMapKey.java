/*
 * Stores the promotion dashboard view model's fully qualified name as a string, which must track
 * any rename or package move of that class.
 */
package com.selnozo.companion.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionDashBoardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PromotionDashBoardViewModel keepFieldType;

  /**
   * This class provides a String key for PromotionDashBoardViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.dashboard.PromotionDashBoardViewModel";
}
