/*
 * Keeps the name of RedeemViewModel as a string key for the key module's lazy map.
 */
package com.selnozo.companion.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RedeemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.redeem.RedeemViewModel";
}
