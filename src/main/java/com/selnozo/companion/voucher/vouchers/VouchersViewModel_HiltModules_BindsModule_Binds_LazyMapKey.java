/*
 * Holds the fully qualified name of VouchersViewModel as a string, so Hilt's ViewModel binding map
 * can key it by name.
 */
package com.selnozo.companion.voucher.vouchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VouchersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VouchersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.voucher.vouchers.VouchersViewModel";
}
