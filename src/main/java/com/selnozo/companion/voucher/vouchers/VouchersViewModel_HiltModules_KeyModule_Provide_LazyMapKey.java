/*
 * Holds VouchersViewModel's fully qualified name as a string key for the key-module side, matching
 * the binds-module key text.
 */
package com.selnozo.companion.voucher.vouchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VouchersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String vouchersViewModelKeyClassName = "com.selnozo.companion.voucher.vouchers.VouchersViewModel";
}
