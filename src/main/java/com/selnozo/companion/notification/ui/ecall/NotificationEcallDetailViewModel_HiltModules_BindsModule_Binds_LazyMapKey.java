/*
 * Keeps the fully qualified NotificationEcallDetailViewModel class name as a string map key;
 * @IdentifierNameString marks that string as a class identifier.
 */
package com.selnozo.companion.notification.ui.ecall;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationEcallDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationEcallDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.ecall.NotificationEcallDetailViewModel";

}
