/*
 * Holds the WelcomeViewModel class name as a string, marked so a shrinker keeps it matching the
 * class.
 */
package com.selnozo.companion.authentication.ui.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.authentication.ui.welcome.WelcomeViewModel";
}
