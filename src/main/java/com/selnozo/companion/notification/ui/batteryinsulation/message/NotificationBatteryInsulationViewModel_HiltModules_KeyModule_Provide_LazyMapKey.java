/*
 * Holds the fully qualified class name of the notification battery insulation view model for the
 * key module binding; it must match the class's actual package and name.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBatteryInsulationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationBatteryInsulationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.batteryinsulation.message.NotificationBatteryInsulationViewModel";
}
