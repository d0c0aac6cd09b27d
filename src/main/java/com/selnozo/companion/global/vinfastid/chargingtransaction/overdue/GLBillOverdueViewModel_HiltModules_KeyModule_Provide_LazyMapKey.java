/*
 * Gives the overdue view model's class name as a string key for the key set that Hilt's key module
 * provides.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLBillOverdueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLBillOverdueViewModel keepFieldType;

  /**
   * The string must match the binds module's key so both refer to the same view model.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.vinfastid.chargingtransaction.overdue.GLBillOverdueViewModel";
}
