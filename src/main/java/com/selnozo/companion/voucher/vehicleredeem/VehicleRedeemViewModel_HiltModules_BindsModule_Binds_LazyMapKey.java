/*
 * Holds the fully qualified name of VehicleRedeemViewModel as a string, so Hilt's ViewModel
 * binding map can key that class by name.
 */
package com.selnozo.companion.voucher.vehicleredeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VehicleRedeemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VehicleRedeemViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.voucher.vehicleredeem.VehicleRedeemViewModel";
}
