/*
 * Holds RecommendedRoutinesViewModel's fully qualified class name as the KeyModule provide map
 * key, annotated so build tools treat the string as a class reference.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecommendedRoutinesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecommendedRoutinesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines.RecommendedRoutinesViewModel";
}
