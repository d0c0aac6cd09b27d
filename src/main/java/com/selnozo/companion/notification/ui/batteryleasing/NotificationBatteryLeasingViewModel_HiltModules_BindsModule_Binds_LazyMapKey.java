/*
 * Holds the fully qualified class name of the battery leasing view model as a string key, marked
 * so a code shrinker can rename it alongside the class.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBatteryLeasingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationBatteryLeasingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.batteryleasing.NotificationBatteryLeasingViewModel";
}
