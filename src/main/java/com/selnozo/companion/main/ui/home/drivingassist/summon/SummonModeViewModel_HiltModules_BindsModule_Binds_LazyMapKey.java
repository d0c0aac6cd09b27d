/*
 * Holds the full SummonModeViewModel class name as a string key, and @IdentifierNameString lets a
 * shrinker rewrite it if the class is renamed.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SummonModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SummonModeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel";
}
