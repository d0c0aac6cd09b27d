/*
 * Repeats the promotion dashboard view model name held by the binds-module key; the two strings
 * must always stay equal to each other.
 */
package com.selnozo.companion.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PromotionDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PromotionDashBoardViewModel keepFieldType;

  /**
   * This class provides a String key for PromotionDashBoardViewModel.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.dashboard.PromotionDashBoardViewModel";
}
