/*
 * Keeps the name of RedeemViewModel as a string key for the key module's lazy map.
 */
package com.selnozo.companion.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RedeemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.redeem.RedeemViewModel";
}
