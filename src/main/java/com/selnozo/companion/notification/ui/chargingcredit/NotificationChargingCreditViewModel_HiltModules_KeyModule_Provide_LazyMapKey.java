/*
 * Stores the NotificationChargingCreditViewModel class name as a string map key;
 * @IdentifierNameString marks it as a class identifier, not text.
 */
package com.selnozo.companion.notification.ui.chargingcredit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationChargingCreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationChargingCreditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.chargingcredit.NotificationChargingCreditViewModel";

}
