/*
 * Gives the bill detail view model's class name as a string key for the key set that Hilt's key
 * module provides.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLBillDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GLBillDetailViewModel keepFieldType;

  /**
   * The string must match the binds module's key so both refer to the same view model.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill.GLBillDetailViewModel";
}
