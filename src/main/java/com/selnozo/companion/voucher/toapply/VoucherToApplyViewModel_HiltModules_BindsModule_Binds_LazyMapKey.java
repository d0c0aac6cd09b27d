/*
 * Holds the fully qualified name of VoucherToApplyViewModel as a string, so Hilt's ViewModel
 * binding map can key it by name.
 */
package com.selnozo.companion.voucher.toapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoucherToApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VoucherToApplyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.voucher.toapply.VoucherToApplyViewModel";
}
