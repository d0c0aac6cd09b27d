/*
 * Stores the same GLListRsaHistoryViewModel class name as the binds key, marked so a shrinker
 * keeps the string matching the class's final name.
 */
package com.selnozo.companion.main.ui.rsa.global.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GLListRsaHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String glListRsaHistoryViewModelName = "com.selnozo.companion.main.ui.rsa.global.history.GLListRsaHistoryViewModel";
}
