/*
 * Holds the booking charging message view model's fully qualified class name as a string key,
 * marked so a code shrinker rewrites it along with the class.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBookingChargingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationBookingChargingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.bookingcharging.message.NotificationBookingChargingViewModel";
}
