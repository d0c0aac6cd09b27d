/*
 * Holds MyRoutinesViewModel's fully qualified name as a BindsModule lazy map key, annotated so
 * build tools read the string as a class reference.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.myRoutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyRoutinesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MyRoutinesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.myRoutines.MyRoutinesViewModel";
}
