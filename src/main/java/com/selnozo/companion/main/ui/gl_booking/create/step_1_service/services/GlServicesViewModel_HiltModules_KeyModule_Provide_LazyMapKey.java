/*
 * Holds the services view model's full class name as a rename-tracked string, used as this key
 * module's lazy map key.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlServicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlServicesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.GlServicesViewModel";
}
