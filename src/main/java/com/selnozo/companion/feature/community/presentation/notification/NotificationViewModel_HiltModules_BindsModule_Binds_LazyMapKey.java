/*
 * Stores NotificationViewModel's fully qualified class name as a string key.
 */
package com.selnozo.companion.feature.community.presentation.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of {@link
 * com.selnozo.companion.feature.community.presentation.notification.NotificationViewModel}
 * for use as a lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationViewModel keepFieldType;

  /**
   * The IdentifierNameString annotation lets a code shrinker rewrite this text when it renames the
   * class, so the key keeps matching the renamed class.
   */
  public static String lazyClassKeyName = "com.selnozo.companion.feature.community.presentation.notification.NotificationViewModel";
}
