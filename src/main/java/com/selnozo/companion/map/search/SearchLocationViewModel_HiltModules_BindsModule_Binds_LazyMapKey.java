/*
 * Supplies SearchLocationViewModel's fully qualified name as a string map key, which a code
 * shrinker may rewrite when that class is renamed.
 */
package com.selnozo.companion.map.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchLocationViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.search.SearchLocationViewModel";
}
