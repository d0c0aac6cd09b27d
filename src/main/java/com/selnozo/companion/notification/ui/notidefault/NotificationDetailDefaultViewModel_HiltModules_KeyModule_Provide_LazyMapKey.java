/*
 * Gives Dagger the name of NotificationDetailDefaultViewModel as a string map key; the static
 * field typed with that class ties the key to it.
 */
package com.selnozo.companion.notification.ui.notidefault;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationDetailDefaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationDetailDefaultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.notidefault.NotificationDetailDefaultViewModel";
}
