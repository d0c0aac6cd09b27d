/*
 * Gives the KeyModule the same RecentSearchViewModel class-name key as the BindsModule; both
 * strings must stay equal and match the real class name.
 */
package com.selnozo.companion.map.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecentSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecentSearchViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.search.recentsearch.RecentSearchViewModel";
}
