/*
 * Holds MyRoutinesViewModel's fully qualified name as the KeyModule provide map key, annotated so
 * build tools read the string as a class.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.myRoutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyRoutinesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyRoutinesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.myRoutines.MyRoutinesViewModel";
}
