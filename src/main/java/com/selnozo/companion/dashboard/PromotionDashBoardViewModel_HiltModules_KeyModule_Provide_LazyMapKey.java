/*
 * Repeats the promotion dashboard view model name held by the binds-module key; the two strings
 * must always stay equal to each other.
 */
package com.selnozo.companion.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PromotionDashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This class provides a String key for PromotionDashBoardViewModel.
   */
  public static String className = "com.selnozo.companion.dashboard.PromotionDashBoardViewModel";
}
