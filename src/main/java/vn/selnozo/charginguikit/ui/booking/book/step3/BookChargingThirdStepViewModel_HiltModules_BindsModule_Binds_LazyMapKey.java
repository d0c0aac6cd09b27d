/*
 * Holds BookChargingThirdStepViewModel's full class name, the lazy class key the Hilt binds module
 * maps this view model under; keepFieldType keeps a typed reference to that class.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookChargingThirdStepViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BookChargingThirdStepViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.booking.book.step3.BookChargingThirdStepViewModel";
}
