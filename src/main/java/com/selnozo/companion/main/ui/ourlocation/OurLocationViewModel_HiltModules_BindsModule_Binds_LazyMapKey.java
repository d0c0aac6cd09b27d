/*
 * Holds the full OurLocationViewModel class name as a string key, and @IdentifierNameString lets a
 * shrinker rewrite it on renaming.
 */
package com.selnozo.companion.main.ui.ourlocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OurLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OurLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.ourlocation.OurLocationViewModel";
}
