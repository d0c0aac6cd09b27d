/*
 * Stores the fully qualified NotificationSotaViewModel class name as a string that shrinkers
 * rewrite whenever they rename that class.
 */
package com.selnozo.companion.notification.ui.sota;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSotaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationSotaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.sota.NotificationSotaViewModel";
}
