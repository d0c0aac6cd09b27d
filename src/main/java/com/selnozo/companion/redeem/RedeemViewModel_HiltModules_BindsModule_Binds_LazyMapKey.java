/*
 * Holds the fully qualified name of RedeemViewModel as a string, marked as a class name.
 */
package com.selnozo.companion.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RedeemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.redeem.RedeemViewModel";
}
