/*
 * Holds the fully qualified name of InstallmentPaymentVerificationViewModel as the string key for
 * its BindsModule entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class InstallmentPaymentVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InstallmentPaymentVerificationViewModel keepFieldType;

  /**
   * Must track the view model's package and class name. The field is mutable, not final.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification.InstallmentPaymentVerificationViewModel";
}
