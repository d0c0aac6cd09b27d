/*
 * Holds SotaPackageDetailViewModel's fully qualified class name as the string key for the key
 * module's entry.
 */
package com.selnozo.companion.sota.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SotaPackageDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SotaPackageDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.detail.SotaPackageDetailViewModel";
}
