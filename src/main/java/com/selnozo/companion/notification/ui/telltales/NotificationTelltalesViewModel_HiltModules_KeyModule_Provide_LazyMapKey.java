/*
 * Stores the fully qualified NotificationTelltalesViewModel class name as a string that a shrinker
 * rewrites whenever it renames that class.
 */
package com.selnozo.companion.notification.ui.telltales;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationTelltalesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.notification.ui.telltales.NotificationTelltalesViewModel";
}
