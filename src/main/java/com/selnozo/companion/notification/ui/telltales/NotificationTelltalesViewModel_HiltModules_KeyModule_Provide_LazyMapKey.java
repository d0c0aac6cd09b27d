/*
 * Stores the fully qualified NotificationTelltalesViewModel class name as a string that a shrinker
 * rewrites whenever it renames that class.
 */
package com.selnozo.companion.notification.ui.telltales;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationTelltalesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationTelltalesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.telltales.NotificationTelltalesViewModel";
}
