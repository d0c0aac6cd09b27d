/*
 * Holds VouchersViewModel's fully qualified name as a string key for the key-module side, matching
 * the binds-module key text.
 */
package com.selnozo.companion.voucher.vouchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VouchersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VouchersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.voucher.vouchers.VouchersViewModel";
}
