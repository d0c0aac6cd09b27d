/*
 * Holds the fully qualified class name of NewMainViewModel in one public static string, marked
 * IdentifierNameString.
 */
package com.selnozo.companion.main.newui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NewMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.main.newui.NewMainViewModel";
}
