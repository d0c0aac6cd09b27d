/*
 * Names the bill export view model class as a string key for Hilt's lazily keyed view model map
 * binding.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.export;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GLBillExportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static GLBillExportViewModel keepFieldType;

  /**
   * Because of the class annotation, the shrinker rewrites this string if the class is renamed.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.global.vinfastid.chargingtransaction.export.GLBillExportViewModel";
}
