/*
 * Provides the key module's string key for the car manage view model, its fully qualified class
 * name, kept in step under shrinking.
 */
package com.selnozo.companion.notification.ui.caraccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationCarManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationCarManageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.caraccess.NotificationCarManageViewModel";
}
