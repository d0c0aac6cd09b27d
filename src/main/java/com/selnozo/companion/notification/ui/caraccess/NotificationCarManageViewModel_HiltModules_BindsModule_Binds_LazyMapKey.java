/*
 * Holds the car manage view model's fully qualified class name as a string key, marked so a code
 * shrinker renames it with the class.
 */
package com.selnozo.companion.notification.ui.caraccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationCarManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationCarManageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.caraccess.NotificationCarManageViewModel";
}
