/*
 * Holds NotificationBugReportViewModel's fully qualified class name as a static string, annotated
 * so a shrinker renaming the class rewrites it.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBugReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "com.selnozo.companion.notification.ui.supportrequest.NotificationBugReportViewModel";
}
