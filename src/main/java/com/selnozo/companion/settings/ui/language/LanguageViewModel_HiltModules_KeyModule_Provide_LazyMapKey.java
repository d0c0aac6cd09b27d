/*
 * Gives Hilt's Key module the LanguageViewModel class name as a string, the key for its lazy map
 * entry.
 */
package com.selnozo.companion.settings.ui.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.language.LanguageViewModel";
}
