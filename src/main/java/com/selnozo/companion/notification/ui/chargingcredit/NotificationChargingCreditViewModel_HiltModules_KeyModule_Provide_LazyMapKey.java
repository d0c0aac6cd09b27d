/*
 * Stores the NotificationChargingCreditViewModel class name as a string map key;
 * @IdentifierNameString marks it as a class identifier, not text.
 */
package com.selnozo.companion.notification.ui.chargingcredit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationChargingCreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.notification.ui.chargingcredit.NotificationChargingCreditViewModel";

}
