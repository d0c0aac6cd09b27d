/*
 * Holds the fully qualified class name of MainViewModel in a single public static string field.
 */
package com.selnozo.companion.main.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.MainViewModel";
}
