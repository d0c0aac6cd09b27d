/*
 * Gives the same view model class name as a string key for the key module side, marked so
 * shrinking keeps it matched to the renamed class.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBatteryLeasingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.notification.ui.batteryleasing.NotificationBatteryLeasingViewModel";
}
