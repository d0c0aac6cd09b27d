/*
 * Holds the same BaseViewModel class name as the Binds key holder, here under the
 * KeyModule_Provide name.
 */
package com.selnozo.companion.core.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.core.base.BaseViewModel";
}
