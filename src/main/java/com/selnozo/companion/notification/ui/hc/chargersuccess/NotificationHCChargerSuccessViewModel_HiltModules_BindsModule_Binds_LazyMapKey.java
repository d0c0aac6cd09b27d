/*
 * Keeps the fully qualified name of NotificationHCChargerSuccessViewModel as a string key for
 * Dagger's lazy class-key map, next to a field of that same type.
 */
package com.selnozo.companion.notification.ui.hc.chargersuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationHCChargerSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationHCChargerSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.hc.chargersuccess.NotificationHCChargerSuccessViewModel";
}
