/*
 * Holds NotificationBugReportViewModel's fully qualified class name as a static string, annotated
 * so a shrinker renaming the class rewrites it.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationBugReportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.supportrequest.NotificationBugReportViewModel";
}
