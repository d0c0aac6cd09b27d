/*
 * Holds the fully qualified SotaBillDetailViewModel name as a string, which must change whenever
 * that class is renamed or moved.
 */
package com.selnozo.companion.sota.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SotaBillDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SotaBillDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.history.SotaBillDetailViewModel";
}
