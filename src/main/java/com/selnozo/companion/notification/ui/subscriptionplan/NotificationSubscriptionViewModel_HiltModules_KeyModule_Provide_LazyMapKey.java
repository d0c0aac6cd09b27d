/*
 * Stores the fully qualified NotificationSubscriptionViewModel class name as a static string that
 * a shrinker rewrites whenever it renames that class.
 */
package com.selnozo.companion.notification.ui.subscriptionplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationSubscriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.subscriptionplan.NotificationSubscriptionViewModel";
}
