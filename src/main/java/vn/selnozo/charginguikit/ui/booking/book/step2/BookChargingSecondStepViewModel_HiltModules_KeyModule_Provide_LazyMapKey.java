/*
 * Holds BookChargingSecondStepViewModel's full class name, the lazy class key the Hilt key module
 * lists this view model under; keepFieldType keeps a typed reference to that class.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookChargingSecondStepViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BookChargingSecondStepViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.booking.book.step2.BookChargingSecondStepViewModel";
}
