/*
 * Gives the KeyModule the same FavMoreViewModel class-name key as the BindsModule; both strings
 * must stay equal and match the class.
 */
package com.selnozo.companion.map.search.favmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavMoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FavMoreViewModel keepFieldType;

  /**
   * A lazy string that can be used to generate the appropriate string map key.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.map.search.favmore.FavMoreViewModel";
}
