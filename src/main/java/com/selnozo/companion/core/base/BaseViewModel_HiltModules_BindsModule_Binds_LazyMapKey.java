/*
 * Holds BaseViewModel's fully qualified class name as a plain static String, so no reference to
 * that class is needed.
 */
package com.selnozo.companion.core.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BaseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.core.base.BaseViewModel";
}
