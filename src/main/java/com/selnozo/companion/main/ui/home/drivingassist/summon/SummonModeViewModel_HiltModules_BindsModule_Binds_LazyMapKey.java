/*
 * Holds the full SummonModeViewModel class name as a string key, and @IdentifierNameString lets a
 * shrinker rewrite it if the class is renamed.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SummonModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String summonModeViewModelName = "com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel";
}
