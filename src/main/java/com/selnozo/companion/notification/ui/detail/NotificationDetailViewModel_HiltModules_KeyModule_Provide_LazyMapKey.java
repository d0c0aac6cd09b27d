/*
 * Stores the NotificationDetailViewModel class name as a string map key; @IdentifierNameString
 * marks it as a class identifier, not free text.
 */
package com.selnozo.companion.notification.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel";

}
