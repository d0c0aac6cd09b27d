/*
 * Holds the booking charging message view model's fully qualified class name as a string key,
 * marked so a code shrinker rewrites it along with the class.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBookingChargingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.notification.ui.bookingcharging.message.NotificationBookingChargingViewModel";
}
