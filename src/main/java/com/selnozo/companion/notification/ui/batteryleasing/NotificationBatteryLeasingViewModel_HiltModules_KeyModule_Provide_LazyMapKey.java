/*
 * Gives the same view model class name as a string key for the key module side, marked so
 * shrinking keeps it matched to the renamed class.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBatteryLeasingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationBatteryLeasingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.batteryleasing.NotificationBatteryLeasingViewModel";
}
