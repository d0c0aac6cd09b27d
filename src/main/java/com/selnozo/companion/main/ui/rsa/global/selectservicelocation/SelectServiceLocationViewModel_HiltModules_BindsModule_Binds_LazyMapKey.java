/*
 * Holds the full SelectServiceLocationViewModel class name as a string key, and
 * @IdentifierNameString lets a code shrinker rewrite the string if that class is renamed.
 */
package com.selnozo.companion.main.ui.rsa.global.selectservicelocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectServiceLocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SelectServiceLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.rsa.global.selectservicelocation.SelectServiceLocationViewModel";
}
