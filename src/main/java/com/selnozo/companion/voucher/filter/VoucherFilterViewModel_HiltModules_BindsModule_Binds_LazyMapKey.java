/*
 * Holds the fully qualified name of VoucherFilterViewModel as a string, so Hilt's ViewModel
 * binding map can key it by name.
 */
package com.selnozo.companion.voucher.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoucherFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VoucherFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.voucher.filter.VoucherFilterViewModel";
}
