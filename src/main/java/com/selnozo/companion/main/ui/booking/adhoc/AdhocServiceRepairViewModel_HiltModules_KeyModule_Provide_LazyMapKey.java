/*
 * Holds the fully qualified class name of AdhocServiceRepairViewModel in one public static string,
 * annotated IdentifierNameString.
 */
package com.selnozo.companion.main.ui.booking.adhoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AdhocServiceRepairViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AdhocServiceRepairViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.booking.adhoc.AdhocServiceRepairViewModel";
}
