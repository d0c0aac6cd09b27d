/*
 * Holds VoucherToApplyViewModel's fully qualified name as a string key for the key-module side,
 * matching the binds-module key text.
 */
package com.selnozo.companion.voucher.toapply;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoucherToApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VoucherToApplyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.voucher.toapply.VoucherToApplyViewModel";
}
