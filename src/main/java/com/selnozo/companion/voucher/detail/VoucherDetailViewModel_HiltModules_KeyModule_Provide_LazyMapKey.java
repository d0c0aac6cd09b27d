/*
 * Holds VoucherDetailViewModel's fully qualified name as a string key for the key-module side,
 * matching the binds-module key text.
 */
package com.selnozo.companion.voucher.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VoucherDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String voucherDetailViewModelKeyClassName = "com.selnozo.companion.voucher.detail.VoucherDetailViewModel";
}
