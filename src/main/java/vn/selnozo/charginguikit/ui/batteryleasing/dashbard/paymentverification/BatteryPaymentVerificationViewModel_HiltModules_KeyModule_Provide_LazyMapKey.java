/*
 * Holds the full class name of BatteryPaymentVerificationViewModel as the lazy class key the Hilt
 * key module lists this view model under; keepFieldType keeps a typed reference to that class.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BatteryPaymentVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static BatteryPaymentVerificationViewModel keepFieldType;

  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification.BatteryPaymentVerificationViewModel";
}
