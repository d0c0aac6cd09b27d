/*
 * Holds the rescue-vehicle view model's fully qualified class name for the key module; the
 * annotation marks the string as a class name to be kept exact.
 */
package com.selnozo.companion.notification.ui.rescure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationRescueVehicleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  @KeepFieldType
  static NotificationRescueVehicleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.rescure.NotificationRescueVehicleViewModel";
}
