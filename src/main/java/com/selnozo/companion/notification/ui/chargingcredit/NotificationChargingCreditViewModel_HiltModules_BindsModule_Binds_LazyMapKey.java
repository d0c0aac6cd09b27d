/*
 * Keeps the fully qualified NotificationChargingCreditViewModel class name as a string map key;
 * @IdentifierNameString marks that string as a class identifier.
 */
package com.selnozo.companion.notification.ui.chargingcredit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationChargingCreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationChargingCreditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.chargingcredit.NotificationChargingCreditViewModel";

}
