/*
 * Holds the booking detail view model's full class name as a rename-tracked string, used as this
 * key module's lazy key.
 */
package com.selnozo.companion.main.ui.gl_booking.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlBookingDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlBookingDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.detail.GlBookingDetailViewModel";
}
