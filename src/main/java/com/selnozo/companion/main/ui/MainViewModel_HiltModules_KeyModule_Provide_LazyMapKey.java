/*
 * Holds the fully qualified class name of MainViewModel in one public static string, marked
 * IdentifierNameString.
 */
package com.selnozo.companion.main.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.main.ui.MainViewModel";
}
