/*
 * Holds the smart-timer view model's fully qualified class name for the key module; the annotation
 * marks it as a class name.
 */
package com.selnozo.companion.notification.ui.smarttimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationSmartTimerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  @KeepFieldType
  static NotificationSmartTimerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.smarttimer.NotificationSmartTimerViewModel";
}
