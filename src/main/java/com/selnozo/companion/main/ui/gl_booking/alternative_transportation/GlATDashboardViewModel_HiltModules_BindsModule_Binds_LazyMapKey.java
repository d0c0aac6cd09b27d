/*
 * Keeps GlATDashboardViewModel's full class name as a string key, next to a field of that type so
 * the key and the class stay tied together.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlATDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlATDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.alternative_transportation.GlATDashboardViewModel";
}
