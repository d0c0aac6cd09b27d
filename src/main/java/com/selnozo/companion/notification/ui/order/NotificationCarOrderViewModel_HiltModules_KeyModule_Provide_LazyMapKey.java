/*
 * Gives Dagger the name of NotificationCarOrderViewModel as a string map key; the static field
 * typed with that class ties the key to it.
 */
package com.selnozo.companion.notification.ui.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationCarOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationCarOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.order.NotificationCarOrderViewModel";
}
