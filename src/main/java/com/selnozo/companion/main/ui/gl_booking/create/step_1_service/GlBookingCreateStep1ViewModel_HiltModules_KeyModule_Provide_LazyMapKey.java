/*
 * Holds the step-one booking view model's full class name as a rename-tracked string, used as this
 * key module's lazy map key.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlBookingCreateStep1ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlBookingCreateStep1ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.create.step_1_service.GlBookingCreateStep1ViewModel";
}
