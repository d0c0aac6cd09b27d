/*
 * Holds VoucherToApplyViewModel's fully qualified name as a string key for the key-module side,
 * matching the binds-module key text.
 */
package com.selnozo.companion.voucher.toapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VoucherToApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String voucherToApplyViewModelKeyClassName = "com.selnozo.companion.voucher.toapply.VoucherToApplyViewModel";
}
