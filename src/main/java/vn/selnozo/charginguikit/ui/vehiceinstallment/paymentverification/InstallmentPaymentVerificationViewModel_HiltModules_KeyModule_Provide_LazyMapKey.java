/*
 * Holds the fully qualified name of InstallmentPaymentVerificationViewModel as the string key for
 * its KeyModule entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InstallmentPaymentVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Names the same class as the BindsModule key, so the two strings have to change together.
   */
  public static String viewModelClassName = "vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification.InstallmentPaymentVerificationViewModel";
}
