/*
 * Holds the fully qualified name of RedeemHonoredMemberDialogViewModel as a string, marked as a
 * class name for the bind module.
 */
package com.selnozo.companion.redeempopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RedeemHonoredMemberDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RedeemHonoredMemberDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.redeempopup.RedeemHonoredMemberDialogViewModel";
}
