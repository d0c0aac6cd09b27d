/*
 * Holds the full OurLocationViewModel class name as a string key, and @IdentifierNameString lets a
 * shrinker rewrite it on renaming.
 */
package com.selnozo.companion.main.ui.ourlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OurLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String ourLocationViewModelName = "com.selnozo.companion.main.ui.ourlocation.OurLocationViewModel";
}
