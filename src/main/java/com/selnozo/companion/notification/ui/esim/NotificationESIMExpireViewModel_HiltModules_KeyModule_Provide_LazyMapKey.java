/*
 * Stores the NotificationESIMExpireViewModel class name as a string map key; @IdentifierNameString
 * marks it as a class identifier, not free text.
 */
package com.selnozo.companion.notification.ui.esim;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings("unused")
@IdentifierNameString
public final class NotificationESIMExpireViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationESIMExpireViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.esim.NotificationESIMExpireViewModel";

}
