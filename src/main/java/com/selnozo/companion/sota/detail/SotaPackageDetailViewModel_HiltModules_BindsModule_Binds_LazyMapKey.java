/*
 * Holds SotaPackageDetailViewModel's fully qualified class name as the string key for the binds
 * module's entry.
 */
package com.selnozo.companion.sota.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SotaPackageDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String key = "com.selnozo.companion.sota.detail.SotaPackageDetailViewModel";
}
