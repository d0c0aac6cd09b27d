/*
 * Holds HomeViewModel's fully qualified class name as the string key for the binds module's map
 * entry.
 */
package com.selnozo.companion.feature.community.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String key = "com.selnozo.companion.feature.community.presentation.home.HomeViewModel";
}
