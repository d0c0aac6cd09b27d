/*
 * Provides the key module's string key for the charging booking history view model: its fully
 * qualified class name, marked so shrinking keeps the string in step.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChargingBookingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.selnozo.companion.notification.ui.bookingcharging.history.ChargingBookingHistoryViewModel";
}
