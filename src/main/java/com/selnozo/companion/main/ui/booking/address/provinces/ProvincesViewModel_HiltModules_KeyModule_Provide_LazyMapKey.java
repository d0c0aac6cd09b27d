/*
 * Holds the fully qualified class name of ProvincesViewModel in one public static string,
 * annotated IdentifierNameString.
 */
package com.selnozo.companion.main.ui.booking.address.provinces;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProvincesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ProvincesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.address.provinces.ProvincesViewModel";
}
