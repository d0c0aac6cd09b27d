/*
 * Holds the fully qualified name of VoucherFilterViewModel as a string, so Hilt's ViewModel
 * binding map can key it by name.
 */
package com.selnozo.companion.voucher.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VoucherFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String voucherFilterViewModelClassName = "com.selnozo.companion.voucher.filter.VoucherFilterViewModel";
}
