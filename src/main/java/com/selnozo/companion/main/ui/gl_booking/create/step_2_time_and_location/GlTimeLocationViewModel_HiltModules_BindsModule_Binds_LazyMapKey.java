/*
 * Holds the time-and-location view model's full class name as a string that shrinkers rewrite on
 * renaming, keying its lazy map binding.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlTimeLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlTimeLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.GlTimeLocationViewModel";
}
