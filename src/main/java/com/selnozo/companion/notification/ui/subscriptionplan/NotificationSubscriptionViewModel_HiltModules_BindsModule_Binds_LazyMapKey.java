/*
 * Keeps NotificationSubscriptionViewModel's fully qualified class name as a static string,
 * annotated so a shrinker renaming the class rewrites it to match.
 */
package com.selnozo.companion.notification.ui.subscriptionplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationSubscriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.subscriptionplan.NotificationSubscriptionViewModel";
}
