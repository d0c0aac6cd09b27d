/*
 * Keeps the name of RedeemHonoredMemberDialogViewModel as a string that serves as the key module's
 * lazy map key.
 */
package com.selnozo.companion.redeempopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemHonoredMemberDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RedeemHonoredMemberDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.redeempopup.RedeemHonoredMemberDialogViewModel";
}
