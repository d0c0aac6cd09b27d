/*
 * Holds BookChargingStationViewModel's full class name, the lazy class key the Hilt key module
 * lists this view model under; keepFieldType keeps a typed reference to it.
 */
package vn.selnozo.charginguikit.ui.booking.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookChargingStationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BookChargingStationViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.booking.book.BookChargingStationViewModel";
}
