/*
 * Provides the key module's string key for the booking charging message view model: its fully
 * qualified class name, marked so shrinking keeps the name in step.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationBookingChargingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.notification.ui.bookingcharging.message.NotificationBookingChargingViewModel";
}
