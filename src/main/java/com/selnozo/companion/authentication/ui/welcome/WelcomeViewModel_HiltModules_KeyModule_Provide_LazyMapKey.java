/*
 * Holds the WelcomeViewModel class name for its key module, marked so a shrinker keeps it
 * matching.
 */
package com.selnozo.companion.authentication.ui.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.welcome.WelcomeViewModel";
}
