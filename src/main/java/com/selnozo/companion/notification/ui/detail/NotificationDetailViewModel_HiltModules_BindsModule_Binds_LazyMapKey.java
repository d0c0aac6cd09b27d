/*
 * Keeps the fully qualified NotificationDetailViewModel class name as a string map key;
 * @IdentifierNameString marks that string as a class identifier.
 */
package com.selnozo.companion.notification.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel";

}
