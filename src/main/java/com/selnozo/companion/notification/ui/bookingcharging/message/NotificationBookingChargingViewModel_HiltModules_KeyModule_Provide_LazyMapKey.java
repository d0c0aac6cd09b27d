/*
 * Provides the key module's string key for the booking charging message view model: its fully
 * qualified class name, marked so shrinking keeps the name in step.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBookingChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NotificationBookingChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.bookingcharging.message.NotificationBookingChargingViewModel";
}
