/*
 * Holds the fully qualified class name of DistrictsViewModel in a single public static string
 * field for Dagger.
 */
package com.selnozo.companion.main.ui.booking.address.districts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DistrictsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DistrictsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.address.districts.DistrictsViewModel";
}
