/*
 * Gives HomeNoCarViewModel's fully qualified class name as a string map key, and
 * @IdentifierNameString lets code shrinkers keep it matched to the class.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeNoCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeNoCarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomeNoCarViewModel";
}
