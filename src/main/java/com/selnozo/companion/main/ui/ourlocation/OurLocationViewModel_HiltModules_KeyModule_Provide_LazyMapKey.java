/*
 * Stores the same OurLocationViewModel class name as the binds key, marked so a shrinker keeps the
 * string matching the renamed class.
 */
package com.selnozo.companion.main.ui.ourlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OurLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String ourLocationViewModelName = "com.selnozo.companion.main.ui.ourlocation.OurLocationViewModel";
}
