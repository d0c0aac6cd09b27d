/*
 * Stores the fully qualified NotificationSurveyServiceViewModel class name as a static string that
 * a shrinker rewrites whenever it renames that class.
 */
package com.selnozo.companion.notification.ui.surveyservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSurveyServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationSurveyServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.surveyservice.NotificationSurveyServiceViewModel";
}
