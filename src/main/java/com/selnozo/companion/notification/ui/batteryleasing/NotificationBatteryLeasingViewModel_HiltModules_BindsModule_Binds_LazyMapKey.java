/*
 * Holds the fully qualified class name of the battery leasing view model as a string key, marked
 * so a code shrinker can rename it alongside the class.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBatteryLeasingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.notification.ui.batteryleasing.NotificationBatteryLeasingViewModel";
}
