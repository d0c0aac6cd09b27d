/*
 * Holds the time-and-location view model's full class name as a rename-tracked string, used as
 * this key module's lazy map key.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlTimeLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlTimeLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.GlTimeLocationViewModel";
}
