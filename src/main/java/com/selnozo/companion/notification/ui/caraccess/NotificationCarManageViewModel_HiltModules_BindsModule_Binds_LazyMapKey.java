/*
 * Holds the car manage view model's fully qualified class name as a string key, marked so a code
 * shrinker renames it with the class.
 */
package com.selnozo.companion.notification.ui.caraccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationCarManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.notification.ui.caraccess.NotificationCarManageViewModel";
}
