/*
 * Holds SurveyViewModel's class name as a lazy map key; the static field keeps the type, and the
 * string matches the class name.
 */
package com.selnozo.companion.main.ui.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SurveyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.survey.SurveyViewModel";
}
