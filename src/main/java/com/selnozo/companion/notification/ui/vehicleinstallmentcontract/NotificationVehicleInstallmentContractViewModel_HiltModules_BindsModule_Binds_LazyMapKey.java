/*
 * Holds NotificationVehicleInstallmentContractViewModel's fully qualified class name as the binds
 * module's lazy map key, marked so shrinking tools treat it as a class name.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NotificationVehicleInstallmentContractViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationVehicleInstallmentContractViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.vehicleinstallmentcontract.NotificationVehicleInstallmentContractViewModel";
}
