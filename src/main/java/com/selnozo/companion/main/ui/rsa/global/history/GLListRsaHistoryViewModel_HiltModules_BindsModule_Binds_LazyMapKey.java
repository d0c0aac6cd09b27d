/*
 * Holds the full GLListRsaHistoryViewModel class name as a string key, and @IdentifierNameString
 * lets a shrinker rewrite it if the class is renamed.
 */
package com.selnozo.companion.main.ui.rsa.global.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLListRsaHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String glListRsaHistoryViewModelName = "com.selnozo.companion.main.ui.rsa.global.history.GLListRsaHistoryViewModel";
}
