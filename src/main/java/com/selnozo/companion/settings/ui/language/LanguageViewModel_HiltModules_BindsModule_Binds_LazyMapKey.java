/*
 * Gives Hilt's Binds module the LanguageViewModel class name as a string, the key in its lazy view
 * model map.
 */
package com.selnozo.companion.settings.ui.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LanguageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.language.LanguageViewModel";
}
