/*
 * Holds RecommendedRoutinesViewModel's fully qualified class name as a BindsModule lazy map key,
 * annotated so build tools treat the string as a class reference.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecommendedRoutinesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecommendedRoutinesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines.RecommendedRoutinesViewModel";
}
