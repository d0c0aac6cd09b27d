/*
 * Gives Hilt's Key module the GeoFencingViewModel class name as a string, which serves as that
 * view model's lazy map key.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GeoFencingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GeoFencingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.geofencing.geofencing.GeoFencingViewModel";
}
