/*
 * Holds the fully qualified name of VoucherDetailViewModel as a string, so Hilt's ViewModel
 * binding map can key it by name.
 */
package com.selnozo.companion.voucher.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoucherDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VoucherDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.voucher.detail.VoucherDetailViewModel";
}
