/*
 * Holds the fully qualified class name of SotaPageViewModel as the string key for the key module's
 * lazy map entry.
 */
package com.selnozo.companion.sota.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SotaPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SotaPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.page.SotaPageViewModel";
}
