/*
 * Holds the fully qualified name of VoucherToApplyViewModel as a string, so Hilt's ViewModel
 * binding map can key it by name.
 */
package com.selnozo.companion.voucher.toapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VoucherToApplyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String voucherToApplyViewModelClassName = "com.selnozo.companion.voucher.toapply.VoucherToApplyViewModel";
}
