/*
 * Holds the same class-name string as the BindsModule key, for the KeyModule side, so both must
 * equal the ViewModel's qualified name.
 */
package com.selnozo.companion.sota.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SotaBillDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SotaBillDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.sota.history.SotaBillDetailViewModel";
}
