/*
 * Key-module counterpart naming RedeemCartViewModel; the shrinker rewrites the marked string if
 * the class is renamed, and the typed field keeps the class.
 */
package com.selnozo.companion.shopping.redeem.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RedeemCartViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.shopping.redeem.cart.RedeemCartViewModel";
}
