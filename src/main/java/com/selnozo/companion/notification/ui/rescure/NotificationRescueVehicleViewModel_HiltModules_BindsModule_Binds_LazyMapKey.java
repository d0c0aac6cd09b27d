/*
 * Holds the rescue-vehicle view model's fully qualified class name as a static string for the
 * binds module; the annotation marks it as a class name.
 */
package com.selnozo.companion.notification.ui.rescure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationRescueVehicleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  @KeepFieldType
  static NotificationRescueVehicleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.rescure.NotificationRescueVehicleViewModel";
}
