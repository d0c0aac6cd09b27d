/*
 * Holds the WelcomeViewModel class name as a string, marked so a shrinker keeps it matching the
 * class.
 */
package com.selnozo.companion.authentication.ui.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.authentication.ui.welcome.WelcomeViewModel";
}
