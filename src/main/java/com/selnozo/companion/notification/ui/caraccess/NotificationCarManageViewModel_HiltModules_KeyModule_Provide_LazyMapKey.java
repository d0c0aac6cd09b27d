/*
 * Provides the key module's string key for the car manage view model, its fully qualified class
 * name, kept in step under shrinking.
 */
package com.selnozo.companion.notification.ui.caraccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationCarManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.notification.ui.caraccess.NotificationCarManageViewModel";
}
