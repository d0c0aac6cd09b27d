/*
 * Gives the BookingServiceHistoryViewModel binding its map key as a fully qualified class name.
 * keepFieldType keeps a typed reference to the class itself.
 */
package com.selnozo.companion.main.ui.bookinghistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookingServiceHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BookingServiceHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.main.ui.bookinghistory.BookingServiceHistoryViewModel";
}
