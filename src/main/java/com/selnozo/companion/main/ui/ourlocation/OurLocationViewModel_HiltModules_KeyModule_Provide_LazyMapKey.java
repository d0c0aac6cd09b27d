/*
 * Stores the same OurLocationViewModel class name as the binds key, marked so a shrinker keeps the
 * string matching the renamed class.
 */
package com.selnozo.companion.main.ui.ourlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OurLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OurLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.ourlocation.OurLocationViewModel";
}
