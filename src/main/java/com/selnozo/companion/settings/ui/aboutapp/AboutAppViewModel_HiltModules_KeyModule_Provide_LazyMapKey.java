/*
 * Keeps AboutAppViewModel's fully qualified class name as a plain string, marked
 * @IdentifierNameString, to serve as a key.
 */
package com.selnozo.companion.settings.ui.aboutapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AboutAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AboutAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.aboutapp.AboutAppViewModel";
}
