/*
 * Holds BookingDashboardViewModel's full class name, the lazy class key the Hilt binds module maps
 * this view model under; keepFieldType keeps a typed reference to it.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookingDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BookingDashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.booking.dashboard.BookingDashboardViewModel";
}
