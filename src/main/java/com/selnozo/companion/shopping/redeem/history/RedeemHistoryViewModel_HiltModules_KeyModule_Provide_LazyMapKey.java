/*
 * Key-module entry for RedeemHistoryViewModel: the name string must equal the class's full name,
 * which @IdentifierNameString lets a shrinker keep in step on rename.
 */
package com.selnozo.companion.shopping.redeem.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RedeemHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.redeem.history.RedeemHistoryViewModel";
}
