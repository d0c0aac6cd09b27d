/*
 * Supplies FavMoreViewModel's fully qualified name as a string map key, which a code shrinker may
 * rewrite when that class is renamed.
 */
package com.selnozo.companion.map.search.favmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavMoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FavMoreViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.search.favmore.FavMoreViewModel";
}
