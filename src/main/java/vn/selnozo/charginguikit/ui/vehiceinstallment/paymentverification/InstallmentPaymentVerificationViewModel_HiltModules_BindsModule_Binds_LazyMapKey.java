/*
 * Holds the fully qualified name of InstallmentPaymentVerificationViewModel as the string key for
 * its BindsModule entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InstallmentPaymentVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must track the view model's package and class name. The field is mutable, not final.
   */
  public static String viewModelClassName = "vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification.InstallmentPaymentVerificationViewModel";
}
