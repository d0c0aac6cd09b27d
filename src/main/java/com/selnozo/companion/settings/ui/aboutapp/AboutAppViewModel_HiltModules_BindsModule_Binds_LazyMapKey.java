/*
 * Holds AboutAppViewModel's fully qualified class name as a string key, marked
 * @IdentifierNameString, rather than a Class reference.
 */
package com.selnozo.companion.settings.ui.aboutapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AboutAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.settings.ui.aboutapp.AboutAppViewModel";
}
