/*
 * Holds the fully qualified name of VehicleRedeemViewModel as a string, so Hilt's ViewModel
 * binding map can key that class by name.
 */
package com.selnozo.companion.voucher.vehicleredeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VehicleRedeemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String vehicleRedeemViewModelClassName = "com.selnozo.companion.voucher.vehicleredeem.VehicleRedeemViewModel";
}
