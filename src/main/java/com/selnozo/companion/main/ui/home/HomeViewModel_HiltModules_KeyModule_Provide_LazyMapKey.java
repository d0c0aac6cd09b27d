/*
 * Holds HomeViewModel's fully qualified class name as a lazy class-map key string, and a
 * never-assigned field of that type so shrinking keeps the class.
 */
package com.selnozo.companion.main.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.home.HomeViewModel";
}
