/*
 * Exposes a single public static string naming the booking charging station view model class; it
 * is not final, so any code can reassign it.
 */
package vn.selnozo.charginguikit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookingChargingStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  @KeepFieldType
  static BookingChargingStationViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.BookingChargingStationViewModel";
}
