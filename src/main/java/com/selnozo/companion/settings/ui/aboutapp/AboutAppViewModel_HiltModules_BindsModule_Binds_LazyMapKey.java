/*
 * Holds AboutAppViewModel's fully qualified class name as a string key, marked
 * @IdentifierNameString, rather than a Class reference.
 */
package com.selnozo.companion.settings.ui.aboutapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AboutAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AboutAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.aboutapp.AboutAppViewModel";
}
