/*
 * Holds the fully qualified name of RedeemViewModel as a string, marked as a class name.
 */
package com.selnozo.companion.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RedeemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.redeem.RedeemViewModel";
}
