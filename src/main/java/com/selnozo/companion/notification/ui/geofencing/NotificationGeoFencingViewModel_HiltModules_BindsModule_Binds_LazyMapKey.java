/*
 * Keeps the fully qualified name of NotificationGeoFencingViewModel as a string key for Dagger's
 * lazy class-key map, next to a field of that type.
 */
package com.selnozo.companion.notification.ui.geofencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationGeoFencingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationGeoFencingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.geofencing.NotificationGeoFencingViewModel";
}
