/*
 * Holds the fully qualified class name of NewMainViewModel in one public static string, marked
 * IdentifierNameString.
 */
package com.selnozo.companion.main.newui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NewMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NewMainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.newui.NewMainViewModel";
}
