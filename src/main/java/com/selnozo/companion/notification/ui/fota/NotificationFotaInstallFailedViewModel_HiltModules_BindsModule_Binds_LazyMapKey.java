/*
 * Keeps the fully qualified name of NotificationFotaInstallFailedViewModel as a string key for
 * Dagger's lazy class-key map, next to a field of that type.
 */
package com.selnozo.companion.notification.ui.fota;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationFotaInstallFailedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationFotaInstallFailedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.fota.NotificationFotaInstallFailedViewModel";
}
