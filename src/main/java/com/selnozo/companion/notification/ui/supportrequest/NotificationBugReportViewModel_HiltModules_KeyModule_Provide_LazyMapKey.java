/*
 * Stores the fully qualified NotificationBugReportViewModel class name as a string that a shrinker
 * rewrites when it renames the class.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBugReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationBugReportViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.supportrequest.NotificationBugReportViewModel";
}
