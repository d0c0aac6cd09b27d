/*
 * Holds the base tire pressure view model's full class name as a static string, matching the
 * KeyModule holder, so both must change together.
 */
package com.selnozo.companion.main.ui.tirepressure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseTirePressureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the view model, rewritten by the shrinker along with the class.
  @KeepFieldType
  static BaseTirePressureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.tirepressure.BaseTirePressureViewModel";
}
