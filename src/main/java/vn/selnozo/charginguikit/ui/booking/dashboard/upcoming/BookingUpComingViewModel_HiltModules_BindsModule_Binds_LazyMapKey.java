/*
 * Holds BookingUpComingViewModel's full class name, the lazy class key the Hilt binds module maps
 * this view model under; keepFieldType keeps a typed reference to that class.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookingUpComingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BookingUpComingViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.booking.dashboard.upcoming.BookingUpComingViewModel";
}
