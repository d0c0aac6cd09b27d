/*
 * Holds GeoFencingAddNewViewModel's fully qualified class name as a string, serving as its key in
 * Hilt's lazy view model map for the Binds module.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GeoFencingAddNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GeoFencingAddNewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.geofencing.createorupdate.GeoFencingAddNewViewModel";
}
