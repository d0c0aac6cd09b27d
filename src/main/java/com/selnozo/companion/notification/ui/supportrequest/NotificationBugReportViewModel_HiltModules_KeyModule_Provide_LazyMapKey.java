/*
 * Stores the fully qualified NotificationBugReportViewModel class name as a string that a shrinker
 * rewrites when it renames the class.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBugReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.notification.ui.supportrequest.NotificationBugReportViewModel";
}
