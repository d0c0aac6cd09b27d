/*
 * Holds the fully qualified class name of SplashViewModel as the string key for its key module's
 * lazy map entry.
 */
package com.selnozo.companion.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.splash.SplashViewModel";
}
