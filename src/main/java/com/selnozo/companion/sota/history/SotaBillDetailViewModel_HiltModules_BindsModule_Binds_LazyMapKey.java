/*
 * Holds the fully qualified SotaBillDetailViewModel name as a string, which must change whenever
 * that class is renamed or moved.
 */
package com.selnozo.companion.sota.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SotaBillDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.sota.history.SotaBillDetailViewModel";
}
