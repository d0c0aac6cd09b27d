/*
 * Provides the key module's string key for the charging booking history view model: its fully
 * qualified class name, marked so shrinking keeps the string in step.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingBookingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChargingBookingHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.bookingcharging.history.ChargingBookingHistoryViewModel";
}
