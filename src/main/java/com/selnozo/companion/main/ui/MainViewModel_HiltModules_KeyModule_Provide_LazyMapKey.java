/*
 * Holds the fully qualified class name of MainViewModel in one public static string, marked
 * IdentifierNameString.
 */
package com.selnozo.companion.main.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.MainViewModel";
}
