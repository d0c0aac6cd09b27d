/*
 * Carries the same class name string as the matching BindsModule key class, and
 * @IdentifierNameString lets a shrinker rewrite it if that class is renamed.
 */
package com.selnozo.companion.settings.ui.vfe34timefencing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class Vfe34TimeFencingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static Vfe34TimeFencingViewModel keepFieldType;

  /** Fully qualified name of the view model, used as a lazy map key. */
  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.vfe34timefencing.Vfe34TimeFencingViewModel";
}
