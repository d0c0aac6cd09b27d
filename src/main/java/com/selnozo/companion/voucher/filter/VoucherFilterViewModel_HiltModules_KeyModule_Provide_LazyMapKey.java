/*
 * Holds VoucherFilterViewModel's fully qualified name as a string key for the key-module side,
 * matching the binds-module key text.
 */
package com.selnozo.companion.voucher.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VoucherFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String voucherFilterViewModelKeyClassName = "com.selnozo.companion.voucher.filter.VoucherFilterViewModel";
}
