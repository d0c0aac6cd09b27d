/*
 * Carries the same class-name string as the Binds counterpart beside it, for the key module entry;
 * it is static and not final, like that one.
 */
package vn.selnozo.charginguikit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookingChargingStationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as the map key.
  @KeepFieldType
  static BookingChargingStationViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.BookingChargingStationViewModel";
}
