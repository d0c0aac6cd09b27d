/*
 * Holds SotaPackageDetailViewModel's fully qualified class name as the string key for the binds
 * module's entry.
 */
package com.selnozo.companion.sota.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SotaPackageDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SotaPackageDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.detail.SotaPackageDetailViewModel";
}
