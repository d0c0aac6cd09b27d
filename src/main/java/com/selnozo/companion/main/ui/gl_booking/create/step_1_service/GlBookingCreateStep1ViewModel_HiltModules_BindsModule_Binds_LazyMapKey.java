/*
 * Holds the step-one booking view model's full class name as a string that shrinkers rewrite on
 * renaming, keying its binding in a lazy map.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlBookingCreateStep1ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GlBookingCreateStep1ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.create.step_1_service.GlBookingCreateStep1ViewModel";
}
