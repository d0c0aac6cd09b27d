/*
 * Holds the fully qualified name of InstallmentPaymentVerificationViewModel as the string key for
 * its KeyModule entry.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class InstallmentPaymentVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InstallmentPaymentVerificationViewModel keepFieldType;

  /**
   * Names the same class as the BindsModule key, so the two strings have to change together.
   */
  public static String lazyClassKeyName = "vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification.InstallmentPaymentVerificationViewModel";
}
