/*
 * Keeps the name of VoucherPolicyDialogViewModel as a string that serves as the key module's lazy
 * map key.
 */
package com.selnozo.companion.promotionkit.ui.policydialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoucherPolicyDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VoucherPolicyDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.promotionkit.ui.policydialog.VoucherPolicyDialogViewModel";
}
