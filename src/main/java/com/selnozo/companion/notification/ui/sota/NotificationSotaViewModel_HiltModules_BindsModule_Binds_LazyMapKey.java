/*
 * Holds NotificationSotaViewModel's fully qualified class name as a string, annotated so shrinkers
 * renaming that class update it too.
 */
package com.selnozo.companion.notification.ui.sota;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSotaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationSotaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.sota.NotificationSotaViewModel";
}
