/*
 * Holds GlATDetailViewModel's full class name as a string key; the accompanying field of that type
 * keeps the key linked to the class itself.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlATDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static GlATDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.GlATDetailViewModel";
}
