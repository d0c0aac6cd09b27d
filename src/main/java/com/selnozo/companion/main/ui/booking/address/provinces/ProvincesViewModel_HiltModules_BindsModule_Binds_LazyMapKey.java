/*
 * Holds the fully qualified class name of ProvincesViewModel in a single public static string
 * field for Dagger.
 */
package com.selnozo.companion.main.ui.booking.address.provinces;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProvincesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProvincesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.address.provinces.ProvincesViewModel";
}
