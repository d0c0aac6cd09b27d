/*
 * Holds the base tire pressure view model's class name again, which must stay equal to the
 * BindsModule holder's string when the view model moves.
 */
package com.selnozo.companion.main.ui.tirepressure;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseTirePressureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the view model, rewritten by the shrinker along with the class.
  @KeepFieldType
  static BaseTirePressureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.tirepressure.BaseTirePressureViewModel";
}
