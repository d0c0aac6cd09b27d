/*
 * Stores the same SummonModeViewModel class name as the binds key, marked so a shrinker keeps the
 * string matching the class's final name.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SummonModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String summonModeViewModelName = "com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel";
}
