/*
 * Gives QualtricsSurveyViewModel's class name as a lazy map key string; the typed static field
 * keeps the class during shrinking.
 */
package com.selnozo.companion.main.ui.survey.qualtrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class QualtricsSurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static QualtricsSurveyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.survey.qualtrics.QualtricsSurveyViewModel";
}
