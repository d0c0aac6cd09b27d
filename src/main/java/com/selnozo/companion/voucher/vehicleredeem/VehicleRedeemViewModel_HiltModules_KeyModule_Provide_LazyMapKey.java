/*
 * Holds VehicleRedeemViewModel's fully qualified name as a string key for the key-module side, the
 * same text as the binds-module key.
 */
package com.selnozo.companion.voucher.vehicleredeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleRedeemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VehicleRedeemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.voucher.vehicleredeem.VehicleRedeemViewModel";
}
