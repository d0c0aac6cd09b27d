/*
 * Holds HomeNoCarViewModel's fully qualified class name as the key module's string key, and
 * @IdentifierNameString keeps it matched to the class if it is renamed.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeNoCarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeNoCarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomeNoCarViewModel";
}
