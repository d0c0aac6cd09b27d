/*
 * Gives Hilt's Binds module the GeoFencingViewModel class name as a string, used as the key in the
 * lazy view model map.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GeoFencingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GeoFencingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.geofencing.geofencing.GeoFencingViewModel";
}
