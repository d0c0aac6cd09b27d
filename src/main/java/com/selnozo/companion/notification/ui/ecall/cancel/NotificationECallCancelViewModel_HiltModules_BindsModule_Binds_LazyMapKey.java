/*
 * Keeps the fully qualified NotificationECallCancelViewModel class name as a string map key;
 * @IdentifierNameString marks that string as a class identifier.
 */
package com.selnozo.companion.notification.ui.ecall.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationECallCancelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationECallCancelViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.ecall.cancel.NotificationECallCancelViewModel";

}
