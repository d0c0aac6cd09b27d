/*
 * Holds NotificationSurveyServiceViewModel's fully qualified class name as a static string,
 * annotated so a shrinker renaming the class rewrites it to match.
 */
package com.selnozo.companion.notification.ui.surveyservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSurveyServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationSurveyServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.surveyservice.NotificationSurveyServiceViewModel";
}
