/*
 * Holds NotificationTelltalesViewModel's fully qualified class name as a static string, annotated
 * so a shrinker renaming the class rewrites it.
 */
package com.selnozo.companion.notification.ui.telltales;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationTelltalesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationTelltalesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.telltales.NotificationTelltalesViewModel";
}
