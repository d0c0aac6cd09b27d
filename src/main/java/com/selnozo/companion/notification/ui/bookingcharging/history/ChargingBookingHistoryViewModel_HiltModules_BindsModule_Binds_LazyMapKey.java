/*
 * Holds the charging booking history view model's fully qualified class name as a string key,
 * marked so a code shrinker rewrites it together with the class.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChargingBookingHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChargingBookingHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.notification.ui.bookingcharging.history.ChargingBookingHistoryViewModel";
}
