/*
 * Stores the NotificationECallCancelViewModel class name as a string map key;
 * @IdentifierNameString marks it as a class identifier rather than free text.
 */
package com.selnozo.companion.notification.ui.ecall.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationECallCancelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationECallCancelViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.ecall.cancel.NotificationECallCancelViewModel";

}
