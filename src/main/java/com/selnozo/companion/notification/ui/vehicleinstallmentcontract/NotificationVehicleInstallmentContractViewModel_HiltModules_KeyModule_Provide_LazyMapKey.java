/*
 * Holds NotificationVehicleInstallmentContractViewModel's fully qualified class name as the key
 * module's lazy map key, marked so shrinking tools treat it as a class name.
 */
package com.selnozo.companion.notification.ui.vehicleinstallmentcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationVehicleInstallmentContractViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String CLASS_NAME = "com.selnozo.companion.notification.ui.vehicleinstallmentcontract.NotificationVehicleInstallmentContractViewModel";
}
