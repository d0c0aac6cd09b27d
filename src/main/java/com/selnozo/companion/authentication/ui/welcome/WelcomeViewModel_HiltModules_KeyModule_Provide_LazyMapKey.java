/*
 * Holds the WelcomeViewModel class name for its key module, marked so a shrinker keeps it
 * matching.
 */
package com.selnozo.companion.authentication.ui.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.authentication.ui.welcome.WelcomeViewModel";
}
