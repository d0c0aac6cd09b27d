/*
 * Holds the fully qualified name of VoucherPolicyDialogViewModel as a string, marked as a class
 * name for the bind module.
 */
package com.selnozo.companion.promotionkit.ui.policydialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoucherPolicyDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VoucherPolicyDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotionkit.ui.policydialog.VoucherPolicyDialogViewModel";
}
