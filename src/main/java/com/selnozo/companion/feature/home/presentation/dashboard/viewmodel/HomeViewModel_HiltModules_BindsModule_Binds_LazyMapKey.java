/*
 * Gives HomeViewModel's fully qualified class name as a string map key, and @IdentifierNameString
 * lets code shrinkers keep it matched to the class.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomeViewModel";
}
