/*
 * Holds HomeViewModel's fully qualified class name as the string key for the binds module's map
 * entry.
 */
package com.selnozo.companion.feature.community.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.home.HomeViewModel";
}
