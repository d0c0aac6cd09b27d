/*
 * Stores the fully qualified NotificationSubscriptionViewModel class name as a static string that
 * a shrinker rewrites whenever it renames that class.
 */
package com.selnozo.companion.notification.ui.subscriptionplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.notification.ui.subscriptionplan.NotificationSubscriptionViewModel";
}
